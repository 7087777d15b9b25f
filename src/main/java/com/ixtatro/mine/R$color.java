/*
 * Color resource IDs, 10 int constants from 2131099731 to 2131100169, rising with name order. Java
 * copies these constant values into each caller at compile time, so a changed number reaches a
 * caller only after it is rebuilt.
 */
package com.ixtatro.mine;

public final class R$color {
    public static final int black = 2131099731;
    public static final int mine_green_8bda7b = 2131099934;
    public static final int mine_grey_c7f8fa = 2131099935;
    public static final int purple_200 = 2131100072;
    public static final int purple_500 = 2131100073;
    public static final int purple_700 = 2131100074;
    public static final int teal_200 = 2131100115;
    public static final int teal_700 = 2131100116;
    public static final int white = 2131100159;
    public static final int zong_8f5624 = 2131100169;

    private R$color() {
    }
}
