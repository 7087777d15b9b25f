/*
 * Holds view id constants, one static final int per name, in a class that serves only as a
 * namespace. The names run in alphabetical order and the values rise strictly from top to bottom,
 * so no two names share an id. Each initializer is a compile-time constant, which Java copies into
 * every class that reads it. Changing a value here without recompiling those readers leaves them
 * using the old number.
 */
package com.ixtatro.goods;

public final class R$id {
  public static final int cl_root = 2131296553;

  public static final int common_exception_img = 2131296572;

  public static final int common_exception_tv = 2131296573;

  public static final int common_exception_view = 2131296574;

  public static final int dr_address_selector_view = 2131296633;

  public static final int empty_view = 2131296653;

  /**
   * These four inputs take the consecutive values 2131296676 to 2131296679. That adjacency follows
   * only from their alphabetical placement, not from any grouping in the code.
   */
  public static final int et_max_ton = 2131296676;

  public static final int et_max_volume = 2131296677;

  public static final int et_min_ton = 2131296678;

  public static final int et_min_volume = 2131296679;

  public static final int fl_container = 2131296731;

  public static final int goods_base = 2131296760;

  public static final int include_goods = 2131296842;

  public static final int iv_call_phone = 2131296874;

  public static final int iv_close = 2131296891;

  public static final int iv_search = 2131296952;

  public static final int iv_show_more = 2131296957;

  public static final int ll_bottom = 2131297020;

  public static final int ll_choose = 2131297024;

  public static final int ll_choose_tab = 2131297025;

  public static final int ll_goods_tab = 2131297041;

  public static final int ll_info = 2131297044;

  public static final int ll_input_volume = 2131297047;

  public static final int ll_input_weight = 2131297048;

  public static final int ll_item = 2131297049;

  public static final int ll_more_view = 2131297058;

  public static final int ll_oil_fee = 2131297061;

  public static final int ll_real_time = 2131297071;

  public static final int ll_road_loss = 2131297075;

  public static final int recycle_goods_volume = 2131297536;

  public static final int recycle_goods_weight = 2131297537;

  public static final int recycle_history = 2131297538;

  /**
   * The values are not contiguous: recycle_history is 2131297538 and recycle_load_time is
   * 2131297540. Code must refer to each view by its own constant and never step from one id to the
   * next by adding 1.
   */
  public static final int recycle_load_time = 2131297540;

  public static final int recycle_vehicle_length = 2131297542;

  public static final int recycle_vehicle_model = 2131297543;

  public static final int recycle_view = 2131297544;

  public static final int refresh_layout = 2131297551;

  public static final int route_list = 2131297597;

  public static final int search = 2131297638;

  public static final int tv_accept = 2131297812;

  public static final int tv_address = 2131297819;

  public static final int tv_address_load = 2131297821;

  public static final int tv_address_unload = 2131297830;

  public static final int tv_cancel = 2131297874;

  public static final int tv_co_name = 2131297915;

  public static final int tv_confirm = 2131297924;

  public static final int tv_distance = 2131297968;

  public static final int tv_exclusive_resource = 2131297985;

  public static final int tv_fee = 2131297994;

  public static final int tv_goods_info = 2131298012;

  public static final int tv_goods_info_more = 2131298013;

  public static final int tv_goods_name = 2131298015;

  public static final int tv_goods_number = 2131298016;

  public static final int tv_goods_price = 2131298017;

  public static final int tv_goods_sift = 2131298018;

  public static final int tv_goods_type = 2131298019;

  public static final int tv_goods_volume = 2131298020;

  public static final int tv_goods_weight = 2131298021;

  public static final int tv_history_title = 2131298025;

  public static final int tv_id = 2131298027;

  public static final int tv_id_copy = 2131298031;

  public static final int tv_info = 2131298042;

  public static final int tv_line = 2131298056;

  public static final int tv_line_bottom = 2131298057;

  public static final int tv_line_top = 2131298058;

  public static final int tv_load_address = 2131298060;

  public static final int tv_load_distance = 2131298061;

  public static final int tv_load_unload_type = 2131298070;

  public static final int tv_name = 2131298117;

  public static final int tv_oil_fee = 2131298140;

  public static final int tv_oil_fee_rebate = 2131298142;

  public static final int tv_oil_fee_title = 2131298143;

  public static final int tv_other_fee = 2131298161;

  public static final int tv_platform_resource = 2131298182;

  public static final int tv_real_time = 2131298205;

  public static final int tv_real_time_title = 2131298206;

  public static final int tv_release_time = 2131298219;

  public static final int tv_remark = 2131298221;

  public static final int tv_road_loss = 2131298230;

  public static final int tv_show_more = 2131298252;

  public static final int tv_status_bar = 2131298268;

  public static final int tv_trans_mileage = 2131298305;

  public static final int tv_unit = 2131298316;

  public static final int tv_unit_price = 2131298318;

  public static final int tv_unload_address = 2131298323;

  public static final int tv_vehicle_length = 2131298333;

  public static final int tv_vehicle_length_unfold = 2131298334;

  public static final int tv_vehicle_model = 2131298335;

  public static final int tv_vehicle_model_unfold = 2131298336;

  public static final int tv_weight_volume = 2131298360;

  /**
   * This private constructor is the only one, so no code outside the class can create an R$id.
   */
  private R$id() {
  }
}
