/*
 * Converts between dp, sp and pixels with the density of the display metrics, and reads screen and
 * status bar sizes. Overloads without a Context use the system resources' metrics, the others the
 * context's.
 */
package com.ixtatro.mvpbase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and dp / sp / px conversions.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values, e.g.
        // 10dp at density 2.75: 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxInt(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(float dp) {
        return dp2px(dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(float px) {
        // The same rounding in the other direction, e.g. 28 px at density 2.75: 10.18 + 0.5 gives
        // 10.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // applyDimension also applies the font-size setting; the cast truncates without rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; 0 when it is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static DisplayMetrics metrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // An Activity reports the metrics of its window manager's default display; other contexts
        // use their resources' metrics.
        if (context instanceof Activity) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics;
        }
        return context.getResources().getDisplayMetrics();
    }
}
