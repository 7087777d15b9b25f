/*
 * Gives each drawable name a fixed int identifier. Names appear in sorted order and values rise
 * strictly with them, from 2131231371 to 2131232065, so no two fields share a value.
 */
package com.ixtatro.waybill;

public final class R$drawable {
  public static final int ic_launcher_background = 2131231371;

  public static final int ic_launcher_foreground = 2131231372;

  public static final int shape_gradient_f5f5f5_ffeeed = 2131231840;

  public static final int shape_solid_ff223b_radius_4 = 2131231896;

  public static final int waybill_layer_tab_indicator = 2131232051;

  public static final int waybill_main_bottom_goods_selector = 2131232052;

  public static final int waybill_main_bottom_mine_selector = 2131232053;

  public static final int waybill_main_bottom_waybill_selector = 2131232054;

  public static final int waybill_shape_circle_24_red = 2131232060;

  public static final int waybill_shape_circle_8_bfbfbf = 2131232061;

  public static final int waybill_shape_circle_stroke_24_1f1f1f = 2131232062;

  public static final int waybill_shape_circle_stroke_24_8c8c8c = 2131232063;

  public static final int waybill_shape_solid_red_ffee3b_8_4 = 2131232064;

  /**
   * Shares its name with R$mipmap.waybill_tab_indicator_icon but holds a different number
   * (2131232065 versus 2131624231), so the class qualifier decides which resource a caller gets.
   */
  public static final int waybill_tab_indicator_icon = 2131232065;

  private R$drawable() {}
}
