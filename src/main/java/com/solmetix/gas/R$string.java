package com.solmetix.gas;

/**
 * Holds string resource ids as int constants. These are ids, not text: the text comes from a
 * Context or Resources lookup, which applies the current locale. Being static final, they can
 * serve as switch case labels.
 */
public final class R$string {
    public static final int app_name = 2131820717;

    public static final int common_album = 2131820833;

    /**
     * The permission prompts that follow are separate entries, so each request can show its own
     * message.
     */
    public static final int common_album_request_save_permission = 2131820834;

    public static final int common_camera_request_permission = 2131820859;

    public static final int common_install_baidu_map = 2131820916;

    public static final int common_install_gaode_map = 2131820917;

    public static final int common_pic_request_permission = 2131820964;

    public static final int common_video_request_permission = 2131821018;

    public static final int gas_energy_connect = 2131821134;

    public static final int oil_cancel = 2131821481;

    public static final int oil_confirm_pay = 2131821483;

    public static final int oil_continue = 2131821484;

    public static final int oil_distance_to_oil_station = 2131821485;

    public static final int oil_merchant_category = 2131821487;

    public static final int oil_pay_detail = 2131821488;

    public static final int oil_station_name = 2131821489;

    public static final int oil_station_retry_select = 2131821490;

    public static final int os_paying_order_title = 2131821492;

    /**
     * The off and on labels are separate ids; code toggling the flashlight must pick one per
     * state.
     */
    public static final int qr_flashlight_off = 2131821588;

    public static final int qr_flashlight_on = 2131821589;

    /**
     * Private so no instance can be made.
     */
    private R$string() {
    }
}
