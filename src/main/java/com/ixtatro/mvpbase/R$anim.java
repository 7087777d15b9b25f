/*
 * Holds the int ids of animation resources, so callers can pass a named constant to Android
 * animation loaders or window transitions instead of a raw number.
 */
package com.ixtatro.mvpbase;

public final class R$anim {
    public static final int bottom_in_anim = 2130771985;

    public static final int bottom_out_anim = 2130771986;

    public static final int dialog_in_anim = 2130772003;

    public static final int dialog_out_anim = 2130772004;

    public static final int normal_dialog_enter = 2130772009;

    public static final int normal_dialog_exit = 2130772010;

    public static final int scale_and_alpha_in_anim = 2130772027;

    private R$anim() {}
}
