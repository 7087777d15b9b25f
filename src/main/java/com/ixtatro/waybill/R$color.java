/*
 * Gives each color name a fixed int identifier as a compile-time constant, which is copied into
 * any code that reads it; the private constructor blocks instances.
 */
package com.ixtatro.waybill;

public final class R$color {
  public static final int black = 2131099731;

  public static final int black_8c = 2131099740;

  public static final int purple_200 = 2131100072;

  public static final int purple_500 = 2131100073;

  public static final int purple_700 = 2131100074;

  public static final int teal_200 = 2131100115;

  public static final int teal_700 = 2131100116;

  public static final int white = 2131100159;

  private R$color() {}
}
