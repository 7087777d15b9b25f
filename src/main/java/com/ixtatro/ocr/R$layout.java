/*
 * Integer ids of this module's two activity layout resources.
 */
package com.ixtatro.ocr;

public final class R$layout {
    public static final int ocr_activity_main = 2131493225;
    public static final int ocr_activity_scan_id = 2131493226;

    private R$layout() {
    }
}
