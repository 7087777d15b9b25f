/*
 * Holds drawable resource ids as named int constants, in a class that cannot be instantiated.
 */
package com.ixtatro.goods;

public final class R$drawable {
  public static final int goods_selector_ff223b_595959 = 2131231358;

  public static final int goods_selector_ffffff_b3ffffff = 2131231359;

  public static final int ic_launcher_background = 2131231371;

  public static final int ic_launcher_foreground = 2131231372;

  private R$drawable() {
  }
}
