/*
 * Runs WheelView actions on the handler's thread: 1000 redraws, 2000 starts a FLING smooth scroll
 * and 3000 reports the selected item; any other code is ignored.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {

    public final WheelView wheel;

    public WheelHandler(WheelView wheel) {
        this.wheel = wheel;
    }

    // message codes as sent by FlingTask and ItemSnapTask
    @Override
    public final void handleMessage(Message msg) {

        final int what = msg.what;
        if (what == 1000) {

            this.wheel.invalidate();

        } else if (what == 2000) {

            this.wheel.smoothScroll(WheelView.ACTION.FLING);

        } else if (what == 3000) {

            this.wheel.onItemSelected();
        }
    }
}
