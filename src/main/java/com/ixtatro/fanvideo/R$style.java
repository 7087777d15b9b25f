/*
 * Holds integer identifiers for three style resources, including the app theme; it cannot be
 * instantiated.
 */
package com.ixtatro.fanvideo;

public final class R$style {
  public static final int FullScreen = 2131886323;

  public static final int Theme_Fanvideo = 2131886528;

  public static final int request_dialog_style = 2131886857;

  private R$style() {}
}
