/*
 * Integer ids for this module's color resources; the class cannot be instantiated.
 */
package com.ixtatro.ocr;

public final class R$color {
    public static final int o_blue = 2131099994;
    public static final int o_red_main = 2131099995;

    private R$color() {
    }
}
