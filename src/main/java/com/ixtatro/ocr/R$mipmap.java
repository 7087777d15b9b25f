/*
 * Integer ids of image resources; the scan screen picks the red or blue check icon by driver role
 * and swaps the two flash icons with the flash state.
 */
package com.ixtatro.ocr;

public final class R$mipmap {
    public static final int authen_id_card_back = 2131623943;
    public static final int authen_id_card_face = 2131623944;
    public static final int camera_btn_red = 2131623957;
    public static final int camera_check_blue = 2131623958;
    public static final int camera_check_red = 2131623959;
    public static final int camera_close = 2131623960;
    public static final int camera_flash_light_close = 2131623961;
    public static final int camera_flash_light_open = 2131623962;
    public static final int camera_retry = 2131623963;

    private R$mipmap() {
    }
}
