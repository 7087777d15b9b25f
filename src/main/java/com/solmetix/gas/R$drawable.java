/*
 * Holds drawable resource ids as int constants, one per named drawable, passed to Android resource
 * lookups; the class cannot be instantiated.
 */
package com.solmetix.gas;

public final class R$drawable {
    public static final int gas_shape_solid_8_fafafa = 2131231357;

    public static final int ic_launcher_background = 2131231371;

    public static final int ic_launcher_foreground = 2131231372;

    public static final int oil_station_check_bg_red = 2131231667;

    private R$drawable() {
    }
}
