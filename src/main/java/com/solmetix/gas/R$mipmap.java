package com.solmetix.gas;

/**
 * Holds mipmap image resource ids as int constants, including launcher icons and in-app images,
 * for Android resource lookups; the private constructor blocks instantiation.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131624006;

    public static final int ic_launcher_round = 2131624007;

    public static final int img_circle_select_no_grey_24 = 2131624072;

    public static final int img_dr_scan_to_pay = 2131624076;

    public static final int img_gas_arrow_up_black = 2131624083;

    public static final int img_gas_close = 2131624084;

    public static final int img_station_circle_red_select = 2131624106;

    private R$mipmap() {
    }
}
