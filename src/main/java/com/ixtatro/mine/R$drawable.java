/*
 * Drawable resource IDs, 25 in all, each unique and rising in value with its name's sort order,
 * from 2131231371 to 2131231950. Because they are static final ints with constant initializers,
 * Java copies each value into the code that reads it, so editing a number here affects a caller
 * only after that caller is rebuilt.
 */
package com.ixtatro.mine;

public final class R$drawable {
    public static final int ic_launcher_background = 2131231371;
    public static final int ic_launcher_foreground = 2131231372;
    public static final int mine_shape_gradient_cff6e3_f5f5f5 = 2131231508;
    public static final int mine_shape_gradient_d3eaff_f5f5f5 = 2131231509;
    public static final int mine_shape_gradient_ffd9dd_f5f5f5 = 2131231510;
    public static final int mine_shape_gradient_ffff223b_00ff223b = 2131231511;
    public static final int shape_bottom_4_green_8bda7b = 2131231823;
    public static final int shape_circle_6_point_c4c4c4 = 2131231831;
    public static final int shape_gradient_f7cf95_to_fbe5c3_radius_4 = 2131231841;
    public static final int shape_key_no_press = 2131231845;
    public static final int shape_key_pressed = 2131231847;
    public static final int shape_mine_solid_80_red = 2131231848;
    public static final int shape_solid_22_grey_f7f8fa = 2131231859;
    public static final int shape_solid_4_80262626_ul_br = 2131231863;
    public static final int shape_solid_4_grey_eeeeee = 2131231864;
    public static final int shape_solid_4_red = 2131231866;
    public static final int shape_solid_ff223b_radius_4 = 2131231896;
    public static final int shape_solid_ff223b_radius_80 = 2131231897;
    public static final int shape_solid_red_6 = 2131231913;
    public static final int shape_solid_top_grey_f7f8fa = 2131231921;
    public static final int shape_solid_white_8 = 2131231927;
    public static final int shape_solid_white_8_bottom = 2131231928;
    public static final int shape_solid_white_8_top = 2131231929;
    public static final int shape_stoke_white_1dp_red = 2131231939;
    public static final int shape_stroke_gap_green = 2131231950;

    /**
     * Private and empty: the class only holds constants, so no instance is needed and none can be
     * made from outside.
     */
    private R$drawable() {
    }
}
