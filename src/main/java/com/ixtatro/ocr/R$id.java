/*
 * Integer view ids for the scan screen: the camera preview, the frame drawn over it, and the
 * capture, flash, retry, check and close buttons.
 */
package com.ixtatro.ocr;

public final class R$id {
    public static final int camera_preview = 2131296488;
    public static final int iv_check = 2131296886;
    public static final int iv_close = 2131296891;
    public static final int iv_flash_light = 2131296906;
    public static final int iv_retry = 2131296948;
    public static final int iv_take_picture = 2131296962;
    public static final int rect_on_camera = 2131297534;

    private R$id() {
    }
}
