/*
 * Caches the display metrics of a Context and derives a scale factor from them; init must run
 * before the static fields are read.
 */
package app.common;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayHelper {
    public static DisplayMetrics displayMetrics;
    public static float density;
    public static float densityDpi;

    public static void init(Context context) {
        displayMetrics = new DisplayMetrics();
        displayMetrics = context.getResources().getDisplayMetrics();
        densityDpi = displayMetrics.densityDpi;
        // 160 dpi is the baseline density
        density = densityDpi / 160.0F;
    }
}
