/*
 * Holds the single style resource ID, usable with Context.setTheme.
 */
package com.ixtatro.wallet;

public final class R$style {
  public static final int Theme_MYTransport = 0x7f1201c2;

  private R$style() {
  }
}
