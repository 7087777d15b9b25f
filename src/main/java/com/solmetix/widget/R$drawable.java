/*
 * Constant integer IDs for drawable resources; each value is a lookup key passed to resource
 * calls, not an image, and the private constructor prevents instances.
 */
package com.solmetix.widget;

public final class R$drawable {
  public static final int ic_launcher_background = 2131231371;

  public static final int ic_launcher_foreground = 2131231372;

  public static final int shape_solid_bottom_16_blue = 2131231876;

  public static final int shape_solid_left_bottom_16_eeee = 2131231909;

  public static final int shape_solid_right_bottom_16_3f87ff = 2131231917;

  public static final int shape_solid_top_16_white = 2131231919;

  public static final int switch_button_ios_off = 2131231982;

  public static final int switch_button_ios_thumb_circle = 2131231983;

  private R$drawable() {}
}
