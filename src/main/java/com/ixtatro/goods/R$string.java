package com.ixtatro.goods;

/**
 * Holds string resource ids as named int constants, in a final class with a private constructor.
 * The names are alphabetical, and the values rise by exactly one from goods_address_country at
 * 2131821136 to goods_yuan_ton at 2131821202, so this block of 67 ids is contiguous. Nothing in
 * the code makes that a contract, so callers should still read each string through its own
 * constant rather than by offset from the first.
 */
public final class R$string {
  public static final int goods_address_country = 2131821136;

  public static final int goods_after_tomorrow = 2131821137;

  public static final int goods_base_info = 2131821138;

  public static final int goods_click_show_more = 2131821139;

  public static final int goods_co_info = 2131821140;

  public static final int goods_copy = 2131821141;

  public static final int goods_cubic = 2131821142;

  public static final int goods_distance = 2131821143;

  public static final int goods_distance_un_know = 2131821144;

  public static final int goods_exclusive_resource = 2131821145;

  public static final int goods_fold = 2131821146;

  public static final int goods_freight_rate = 2131821147;

  public static final int goods_goods_info = 2131821148;

  public static final int goods_id = 2131821149;

  public static final int goods_info_details = 2131821150;

  public static final int goods_load = 2131821151;

  public static final int goods_load_distance = 2131821152;

  public static final int goods_load_time = 2131821153;

  public static final int goods_load_unload_number = 2131821154;

  public static final int goods_max_cubic = 2131821155;

  public static final int goods_max_ton = 2131821156;

  public static final int goods_min_cubic = 2131821157;

  public static final int goods_min_ton = 2131821158;

  public static final int goods_multi = 2131821159;

  public static final int goods_multi_unit_m = 2131821160;

  public static final int goods_note = 2131821161;

  /**
   * goods_null is an ordinary nonzero id like its neighbours; the name does not make the constant
   * zero or mean "no string".
   */
  public static final int goods_null = 2131821162;

  public static final int goods_number = 2131821163;

  public static final int goods_oil_fee = 2131821164;

  public static final int goods_oil_rebate = 2131821165;

  public static final int goods_other_fee = 2131821166;

  /**
   * goods_other_fee is 2131821166 and this constant is 2131821167. The _1 is part of the name
   * rather than an index, so neither constant can be derived from the other.
   */
  public static final int goods_other_fee_1 = 2131821167;

  public static final int goods_platform_resource = 2131821168;

  public static final int goods_receive_order = 2131821169;

  public static final int goods_receive_order_success = 2131821170;

  public static final int goods_release_time = 2131821171;

  public static final int goods_release_time_value = 2131821172;

  public static final int goods_road_loss = 2131821173;

  public static final int goods_route_details = 2131821174;

  public static final int goods_sift = 2131821175;

  public static final int goods_source_details = 2131821176;

  public static final int goods_today = 2131821177;

  public static final int goods_tomorrow = 2131821178;

  public static final int goods_ton = 2131821179;

  public static final int goods_trans_mileage = 2131821180;

  public static final int goods_unfold = 2131821181;

  public static final int goods_unit_metre = 2131821182;

  public static final int goods_unit_price_car = 2131821183;

  public static final int goods_unit_price_km = 2131821184;

  public static final int goods_unit_price_piece = 2131821185;

  public static final int goods_unit_price_ton = 2131821186;

  public static final int goods_unit_price_volume = 2131821187;

  public static final int goods_unit_yuan = 2131821188;

  public static final int goods_unload = 2131821189;

  public static final int goods_unload_time = 2131821190;

  public static final int goods_vehicle_length = 2131821191;

  public static final int goods_vehicle_model = 2131821192;

  public static final int goods_volume = 2131821193;

  public static final int goods_volume_above_150 = 2131821194;

  public static final int goods_volume_and_unit = 2131821195;

  public static final int goods_volume_unit = 2131821196;

  public static final int goods_weight = 2131821197;

  public static final int goods_weight_above_40 = 2131821198;

  public static final int goods_weight_and_unit = 2131821199;

  public static final int goods_weight_unit = 2131821200;

  public static final int goods_weight_volume_number = 2131821201;

  public static final int goods_yuan_ton = 2131821202;

  /**
   * The private constructor is the only one, so the class exists only to group these names.
   */
  private R$string() {
  }
}
