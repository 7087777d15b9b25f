/*
 * Holds the integer ids of this package's colour resources as compile-time constants, which javac
 * inlines into code that reads them. The private constructor blocks instances from outside.
 */
package com.ixtatro.module_login;

public final class R$color {
  public static final int ff223b = 0x7f0600ca;

  public static final int grey_595959 = 0x7f0600e7;

  public static final int grey_8c8c8c = 0x7f0600e9;

  public static final int login_black = 0x7f0600f9;

  public static final int login_blue = 0x7f0600fa;

  public static final int login_grey = 0x7f0600fb;

  public static final int white = 0x7f0601ff;

  private R$color() {}
}
