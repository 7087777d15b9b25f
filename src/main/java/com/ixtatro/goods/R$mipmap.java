package com.ixtatro.goods;

/**
 * Holds mipmap resource ids as named int constants. Because they are compile-time constants, they
 * are copied into the classes that use them, so any edit here needs those classes rebuilt.
 */
public final class R$mipmap {
  public static final int goods_address_to_right = 2131623995;

  public static final int goods_blue_phone = 2131623996;

  public static final int goods_company_default_head = 2131623997;

  public static final int goods_location_grey_small_icon = 2131623998;

  public static final int goods_show_more_icon = 2131623999;

  public static final int goods_title_red_label = 2131624000;

  public static final int ic_launcher = 2131624006;

  public static final int ic_launcher_round = 2131624007;

  private R$mipmap() {
  }
}
