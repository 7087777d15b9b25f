package com.ixtatro.mvpbase.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon tone.
 */
public class StatusBarUtils {

    /**
     * @param color      status bar colour, e.g. "#f7f7f7" or "#00000000"
     * @param darkIcons  dark status bar icons (for a light bar)
     * @param fitWindow  true keeps content below the status bar; false lays it out under the bar
     */
    public static void setStatusBarColor(Activity activity, String color, boolean darkIcons, boolean fitWindow) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
        int flags = fitWindow ? View.SYSTEM_UI_FLAG_VISIBLE
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setStatusBar(Activity activity, String color, boolean darkIcons, boolean fitWindow) {
        setStatusBarColor(activity, color, darkIcons, fitWindow);
    }
}
