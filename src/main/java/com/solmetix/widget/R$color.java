/*
 * Constant integer IDs for color resources, which code passes to resource lookups to get the
 * colors; the private constructor keeps the class from being instantiated.
 */
package com.solmetix.widget;

public final class R$color {
  public static final int black = 2131099731;

  public static final int black_555555 = 2131099738;

  public static final int black_8c = 2131099740;

  public static final int grey_eeeeee = 2131099893;

  public static final int purple_200 = 2131100072;

  public static final int purple_500 = 2131100073;

  public static final int purple_700 = 2131100074;

  public static final int teal_200 = 2131100115;

  public static final int teal_700 = 2131100116;

  public static final int white = 2131100159;

  private R$color() {}
}
