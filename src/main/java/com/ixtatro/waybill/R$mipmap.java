/*
 * Gives each mipmap name a fixed int identifier as a compile-time constant, in sorted name order
 * with values rising from 2131623987 to 2131624233; the private constructor blocks instances.
 */
package com.ixtatro.waybill;

public final class R$mipmap {
  /**
   * The dr_location_ trio takes three consecutive values, 2131623987 to 2131623989, and each is a
   * separate identifier.
   */
  public static final int dr_location_failed_red = 2131623987;

  public static final int dr_location_ing = 2131623988;

  public static final int dr_location_success = 2131623989;

  public static final int ic_launcher = 2131624006;

  public static final int ic_launcher_round = 2131624007;

  public static final int location_grey = 2131624146;

  public static final int location_red = 2131624147;

  public static final int logo = 2131624161;

  public static final int red_juxing = 2131624189;

  public static final int waybill_address_to_right = 2131624212;

  public static final int waybill_car_icon = 2131624213;

  /**
   * The _nor and _select pairs for goods, mine and waybill occupy 2131624223 to 2131624228 with no
   * gap.
   */
  public static final int waybill_main_bottom_goods_nor = 2131624223;

  public static final int waybill_main_bottom_goods_select = 2131624224;

  public static final int waybill_main_bottom_mine_nor = 2131624225;

  public static final int waybill_main_bottom_mine_select = 2131624226;

  public static final int waybill_main_bottom_waybill_nor = 2131624227;

  public static final int waybill_main_bottom_waybill_select = 2131624228;

  public static final int waybill_search_content_clear_icon = 2131624229;

  public static final int waybill_show_more_icon = 2131624230;

  /**
   * Shares its name with R$drawable.waybill_tab_indicator_icon but holds 2131624231, not
   * 2131232065, so the enclosing class picks the resource.
   */
  public static final int waybill_tab_indicator_icon = 2131624231;

  public static final int waybill_tab_search = 2131624232;

  public static final int waybill_wechat_pay_small = 2131624233;

  private R$mipmap() {}
}
