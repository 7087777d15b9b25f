/*
 * Holds integer identifiers for the app's color resources, including white, which both activities
 * use for the status bar; the private constructor keeps it from being instantiated.
 */
package com.ixtatro.fanvideo;

public final class R$color {
  public static final int black = 2131099731;

  public static final int green = 2131099856;

  public static final int grey = 2131099876;

  public static final int purple_200 = 2131100072;

  public static final int purple_500 = 2131100073;

  public static final int purple_700 = 2131100074;

  public static final int teal_200 = 2131100115;

  public static final int teal_700 = 2131100116;

  public static final int trans = 2131100123;

  public static final int white = 2131100159;

  private R$color() {}
}
