/*
 * Holds the integer id of this package's one style resource.
 */
package com.ixtatro.module_login;

public final class R$style {
  public static final int Theme_MYTongDriver = 0x7f1201c1;

  private R$style() {}
}
