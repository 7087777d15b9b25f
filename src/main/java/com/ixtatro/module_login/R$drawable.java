/*
 * Lists integer ids for this package's drawable resources, one constant per name. The class is
 * final with a private constructor, so it serves only as a holder of constants.
 */
package com.ixtatro.module_login;

public final class R$drawable {
  public static final int ic_launcher_background = 0x7f08028b;

  public static final int ic_launcher_foreground = 0x7f08028c;

  /**
   * Values are not consecutive, since 0x7f08028c is followed by 0x7f08042d, so no id can be
   * reached by adding an offset to another.
   */
  public static final int selector_login_check_box = 0x7f08042d;

  public static final int selector_password_show_hide_box = 0x7f08042e;

  public static final int shape_gradient_ffd2d2_to_ffffff_radius_16_top = 0x7f080462;

  public static final int shape_green_no_click_bg = 0x7f080463;

  public static final int shape_soild_btn_click_bg = 0x7f08046b;

  public static final int shape_solid_ff223b_radius_16 = 0x7f080497;

  public static final int shape_solid_ffffff_radius_16 = 0x7f0804a0;

  public static final int shape_solid_left_top_ffffff_radius_16 = 0x7f0804a6;

  public static final int shape_solid_top_ffffff_radius_16 = 0x7f0804b0;

  public static final int shape_stoke_grey_acacac_8 = 0x7f0804c1;

  public static final int shape_stroke_ffffff_radius_6 = 0x7f0804cd;

  private R$drawable() {}
}
