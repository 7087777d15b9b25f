/*
 * Holds the integer IDs of the app's color resources as public compile-time constants, each
 * resolved to a real color at run time through calls such as Context.getColor.
 */
package com.ixtatro.wallet;

public final class R$color {
  public static final int black = 0x7f060053;

  public static final int dialog_time_btn_false = 0x7f0600b8;

  public static final int grey = 0x7f0600e4;

  public static final int purple_200 = 0x7f0601a8;

  public static final int purple_500 = 0x7f0601a9;

  public static final int purple_700 = 0x7f0601aa;

  public static final int teal_200 = 0x7f0601d3;

  public static final int teal_700 = 0x7f0601d4;

  public static final int white = 0x7f0601ff;

  public static final int yellow_ffa200 = 0x7f060208;

  private R$color() {
  }
}
