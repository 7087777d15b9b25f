/*
 * Holds the integer IDs of the app's drawable resources, one public constant per drawable,
 * resolved to Drawable objects at run time through calls such as Context.getDrawable or a view's
 * setBackgroundResource.
 */
package com.ixtatro.wallet;

public final class R$drawable {
  /**
   * Each value packs the resource type into its second byte, 0x08 for every constant in this
   * class, and an entry index into the low 16 bits, so ic_launcher_background 0x7f08028b is entry
   * 0x28b, or 651.
   */
  public static final int ic_launcher_background = 0x7f08028b;

  public static final int ic_launcher_foreground = 0x7f08028c;

  public static final int selector_shape_solid_22_btn_blue = 0x7f080435;

  public static final int shape_solid_16_yellow = 0x7f08046d;

  public static final int shape_solid_22_blue = 0x7f080471;

  public static final int shape_solid_22_blue_no_click = 0x7f080472;

  public static final int shape_solid_22_grey_f7f8fa = 0x7f080473;

  public static final int shape_solid_22_red = 0x7f080474;

  public static final int shape_solid_8_f7f7f7 = 0x7f08047e;

  public static final int shape_solid_bottom_16_yellow = 0x7f080485;

  public static final int shape_solid_bottom_8_yellow = 0x7f080486;

  public static final int shape_solid_right_8_red = 0x7f0804ac;

  public static final int shape_solid_white_18_persent_40 = 0x7f0804b5;

  public static final int shape_stoke_16_white = 0x7f0804ba;

  public static final int shape_stroke_8_grey_c4c4c4 = 0x7f0804c6;

  public static final int shape_triangle_up_black = 0x7f0804d2;

  private R$drawable() {
  }
}
