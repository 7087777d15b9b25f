/*
 * Integer IDs for mipmap resources; static constants only, with no instances.
 */
package com.solmetix.widget;

public final class R$mipmap {
  public static final int ic_launcher = 2131624006;

  public static final int ic_launcher_round = 2131624007;

  private R$mipmap() {}
}
