/*
 * A timer task that scrolls a WheelView by a fixed distance in steps of a tenth of what is left,
 * never less than one unit. It posts 1000 after each step so the wheel redraws. When one unit or
 * less is left, it cancels the wheel's future and posts 3000 so the handler reports the selected
 * item. On a non-looping wheel, a step that reaches the first or last item is undone and the task
 * ends the same way.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class ItemSnapTask extends TimerTask {

    public final WheelView wheel;
    public int                    distance;

    public int remaining = Integer.MAX_VALUE;

    public int step = 0;


    public ItemSnapTask(WheelView wheel, int distance) {

        this.wheel = wheel;
        this.distance = distance;
    }

    @Override
    public final void run() {

        if (this.remaining == Integer.MAX_VALUE) {

            this.remaining = this.distance;
        }
        // Example: a distance of 95 steps by 9, then 8 (86 × 0.1 truncated), and so on; once less
        // than 10 is left the truncated tenth is 0 and steps become ±1.
        this.step = (int) (this.remaining * 0.1F);
        if (this.step == 0) {

            this.step = this.remaining < 0 ? -1 : 1;
        }

        // Checked before moving, so a remaining 1 or -1 is never applied.
        if (Math.abs(this.remaining) <= 1) {

            this.wheel.cancelFuture();
            this.wheel.getHandler().sendEmptyMessage(3000);
            return;
        }
        this.wheel.setTotalScrollY(this.wheel.getTotalScrollY() + this.step);

        if (!this.wheel.isLoop()) {

            final float itemHeight = this.wheel.getItemHeight();
            final float top        = -this.wheel.getInitPosition() * itemHeight;
            final float bottom = (this.wheel.getItemsCount() - 1 - this.wheel
                    .getInitPosition()) * itemHeight;
            // A step that lands on or past either limit is reversed before the task stops.
            if (this.wheel.getTotalScrollY() <= top || this.wheel.getTotalScrollY() >= bottom) {

                this.wheel.setTotalScrollY(this.wheel.getTotalScrollY() - step);
                this.wheel.cancelFuture();
                this.wheel.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        this.wheel.getHandler().sendEmptyMessage(1000);
        // The remaining distance shrinks only after a step that was kept.
        this.remaining -= step;
    }
}
