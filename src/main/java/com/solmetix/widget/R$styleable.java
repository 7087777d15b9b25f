/*
 * Records, for three custom views, which attributes each one reads and at what position. Each int
 * array lists attribute IDs from R$attr, and each Name_attr constant is the index of that
 * attribute in its array. obtainStyledAttributes with one of these arrays returns values in the
 * same order. So AppendViewAfterTextView_main_text_size (4) reads main_text_size, whose ID
 * 2130969330 is entry 4. An array and its indices must always change together.
 */
package com.solmetix.widget;

public final class R$styleable {
  /**
   * The five IDs are in ascending order, and indices 0 to 4 below follow that order.
   */
  public static final int[] AppendViewAfterTextView = new int[]{ 2130968688, 2130968689, 2130968690, 2130969329, 2130969330 };

  public static final int AppendViewAfterTextView_append_bg = 0;

  public static final int AppendViewAfterTextView_append_text_color = 1;

  public static final int AppendViewAfterTextView_append_text_size = 2;

  public static final int AppendViewAfterTextView_main_text_color = 3;

  public static final int AppendViewAfterTextView_main_text_size = 4;

  /**
   * Indices 0 to 8 into the CustomPwdWidgt array, which is declared after its index constants.
   */
  public static final int CustomPwdWidgt_bgColor = 0;

  public static final int CustomPwdWidgt_bgCorner = 1;

  public static final int CustomPwdWidgt_bgSize = 2;

  public static final int CustomPwdWidgt_divisionLineColor = 3;

  public static final int CustomPwdWidgt_divisionLineSize = 4;

  public static final int CustomPwdWidgt_isHide = 5;

  public static final int CustomPwdWidgt_passwordColor = 6;

  public static final int CustomPwdWidgt_passwordNumber = 7;

  public static final int CustomPwdWidgt_passwordRadius = 8;

  /**
   * Nine ascending IDs; for example index 5, isHide, holds 2130969136.
   */
  public static final int[] CustomPwdWidgt = new int[]{ 2130968737, 2130968738, 2130968739, 2130968965, 2130968966, 2130969136, 2130969460, 2130969461, 2130969462 };

  /**
   * Indices 0 to 20 into the SwitchButton array, one per ksw attribute in R$attr order.
   */
  public static final int SwitchButton_kswAnimationVelocity = 0;

  public static final int SwitchButton_kswInsetBottom = 1;

  public static final int SwitchButton_kswInsetLeft = 2;

  public static final int SwitchButton_kswInsetRight = 3;

  public static final int SwitchButton_kswInsetTop = 4;

  public static final int SwitchButton_kswMeasureFactor = 5;

  public static final int SwitchButton_kswOffColor = 6;

  public static final int SwitchButton_kswOffDrawable = 7;

  public static final int SwitchButton_kswOnColor = 8;

  public static final int SwitchButton_kswOnDrawable = 9;

  public static final int SwitchButton_kswRadius = 10;

  public static final int SwitchButton_kswThumbColor = 11;

  public static final int SwitchButton_kswThumbDrawable = 12;

  public static final int SwitchButton_kswThumbPressedColor = 13;

  public static final int SwitchButton_kswThumb_height = 14;

  public static final int SwitchButton_kswThumb_margin = 15;

  public static final int SwitchButton_kswThumb_marginBottom = 16;

  public static final int SwitchButton_kswThumb_marginLeft = 17;

  public static final int SwitchButton_kswThumb_marginRight = 18;

  public static final int SwitchButton_kswThumb_marginTop = 19;

  public static final int SwitchButton_kswThumb_width = 20;

  /**
   * Twenty-one consecutive IDs from 2130969168 to 2130969188, so index n holds 2130969168 + n; for
   * example kswThumb_width at 20 is 2130969188.
   */
  public static final int[] SwitchButton = new int[]{ 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188 };

  /**
   * The private constructor keeps this a static-only holder.
   */
  private R$styleable() {}
}
