/*
 * Holds color resource ids as int constants, one per named color, for lookup through the Android
 * resources API.
 */
package com.solmetix.gas;

public final class R$color {
    public static final int black = 2131099731;

    public static final int grey_fafafa = 2131099894;

    public static final int purple_200 = 2131100072;

    public static final int purple_500 = 2131100073;

    public static final int purple_700 = 2131100074;

    public static final int teal_200 = 2131100115;

    public static final int teal_700 = 2131100116;

    public static final int white = 2131100159;

    /**
     * The private constructor stops instantiation, since only the constants are used.
     */
    private R$color() {
    }
}
