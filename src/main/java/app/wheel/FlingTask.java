/*
 * A timer task that moves a WheelView fling forward by one tick on each run. It caps the starting
 * velocity at 2000 either way, shifts the total scroll by a hundredth of the velocity and brings
 * the speed 20 closer to zero each tick. After each step it posts 1000 so the wheel redraws. Once
 * the speed is 20 or less it cancels the wheel's future and posts 2000 so the handler starts a
 * smooth scroll. A non-looping wheel that reaches its first or last item is pinned there.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {

    public final WheelView wheelView;
    public final float     initVelocity;
    // Integer.MAX_VALUE marks a velocity that has not been taken over yet
    public float           velocity = Integer.MAX_VALUE;

    public FlingTask(WheelView wheelView, float velocityY) {

        this.wheelView = wheelView;
        this.initVelocity = velocityY;
    }

    @Override
    public final void run() {

        if (this.velocity == Integer.MAX_VALUE) {

            // Example: an initial velocity of -3500 becomes -2000, while 1500 stays 1500.
            this.velocity = Math.abs(this.initVelocity) > 2000F ? (this.initVelocity > 0F ? 2000F : -2000F) : this.initVelocity;
        }
        if (Math.abs(this.velocity) >= 0F && Math.abs(this.velocity) <= 20F) {

            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // A positive velocity lowers the total scroll and a negative one raises it. Example:
        // velocity 1500 moves the wheel 15 units this tick. The int cast means any speed under 100
        // moves 0 units.
        final int offset = (int) (this.velocity / 100F);
        this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - offset);
        if (!this.wheelView.isLoop()) {

            // Scroll limits relative to the initial position. Example: item height 50,
            // initPosition 2 and 10 items give a top of -100 and a bottom of 350.
            final float itemHeight = this.wheelView.getItemHeight();
            float       top        = (-this.wheelView.getInitPosition()) * itemHeight;
            float bottom = (this.wheelView.getItemsCount() - 1 - this.wheelView
                    .getInitPosition()) * itemHeight;
            // Within a quarter item of an edge (12.5 for height 50), that edge becomes the scroll
            // value before this tick's move. The clamp below then pins the wheel where it already
            // was.
            final double tolerance = itemHeight * 0.25;
            if (this.wheelView.getTotalScrollY() - tolerance < top) {

                top = this.wheelView.getTotalScrollY() + offset;
            } else if (this.wheelView.getTotalScrollY() + tolerance > bottom) {

                bottom = this.wheelView.getTotalScrollY() + offset;
            }
            // At an edge the speed is reset to ±40, and the decay below cuts it to ±20, so the
            // fling ends on the next run.
            if (this.wheelView.getTotalScrollY() <= top) {

                this.velocity = 40F;
                this.wheelView.setTotalScrollY((int) top);

            } else if (this.wheelView.getTotalScrollY() >= bottom) {

                this.wheelView.setTotalScrollY((int) bottom);
                this.velocity = -40F;
            }
        }
        // Moves the speed 20 toward zero whatever its sign.
        if (this.velocity < 0F) {

            this.velocity += 20F;

        } else {
            this.velocity -= 20F;
        }

        this.wheelView.getHandler().sendEmptyMessage(1000);
    }
}
