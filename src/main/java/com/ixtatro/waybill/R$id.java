/*
 * Lists view identifiers by name as int compile-time constants. Java copies these values into each
 * class that reads them, so a change here does not reach callers until they are recompiled. Fields
 * are in sorted name order, and their values rise strictly with that order, from 2131296531 to
 * 2131298395. That makes every value in the class distinct and lets them serve together as switch
 * case labels. Values are not consecutive, so no identifier can be derived from another by adding
 * an offset.
 */
package com.ixtatro.waybill;

public final class R$id {
  /**
   * The cl_ entries are not adjacent numbers: cl_gps_head is 2131296532 but cl_load_info jumps to
   * 2131296540, so the gap between two names carries no meaning.
   */
  public static final int cl_goods_info_in = 2131296531;

  public static final int cl_gps_head = 2131296532;

  public static final int cl_load_info = 2131296540;

  public static final int cl_root = 2131296553;

  public static final int closed_img = 2131296565;

  public static final int common_exception_img = 2131296572;

  public static final int common_exception_tv = 2131296573;

  public static final int common_exception_view = 2131296574;

  public static final int empty_view = 2131296653;

  public static final int et_search = 2131296695;

  public static final int et_tiji = 2131296699;

  public static final int et_weight = 2131296703;

  public static final int fl_container = 2131296731;

  public static final int goods_info = 2131296761;

  public static final int goods_list = 2131296762;

  public static final int image_back = 2131296795;

  public static final int in_failed = 2131296821;

  public static final int in_goods = 2131296823;

  public static final int in_ing = 2131296827;

  public static final int in_receipt = 2131296833;

  public static final int in_success = 2131296837;

  public static final int include = 2131296841;

  public static final int iv_car_color = 2131296883;

  public static final int iv_circle_grey = 2131296888;

  public static final int iv_clear = 2131296889;

  /**
   * iv_clear (2131296889) and iv_close (2131296891) are two apart, and both are distinct from
   * closed_img at 2131296565, even though the names overlap.
   */
  public static final int iv_close = 2131296891;

  public static final int iv_delete = 2131296893;

  public static final int iv_goods = 2131296908;

  public static final int iv_gps_back = 2131296909;

  public static final int iv_img = 2131296919;

  /**
   * iv_loacation (2131296921) and iv_location (2131296922) are two different identifiers one
   * apart; a lookup with either finds only what is registered under that exact name.
   */
  public static final int iv_loacation = 2131296921;

  public static final int iv_location = 2131296922;

  /**
   * The three iv_location_ entries are not evenly spaced: failed is 2131296923, ing is 2131296924
   * and success is 2131296926, and no field here holds 2131296925.
   */
  public static final int iv_location_failed = 2131296923;

  public static final int iv_location_ing = 2131296924;

  public static final int iv_location_success = 2131296926;

  public static final int iv_my = 2131296931;

  public static final int iv_search = 2131296952;

  public static final int iv_show_goods = 2131296956;

  public static final int iv_show_more = 2131296957;

  public static final int iv_sinbol = 2131296958;

  public static final int iv_view_state = 2131296973;

  public static final int iv_waybill = 2131296977;

  public static final int iv_waybill_back = 2131296978;

  public static final int ll_app_tracks = 2131297017;

  public static final int ll_arrive_time = 2131297018;

  public static final int ll_bottom = 2131297020;

  public static final int ll_current_position = 2131297033;

  public static final int ll_goods = 2131297040;

  public static final int ll_img = 2131297043;

  public static final int ll_info = 2131297044;

  public static final int ll_info_fee = 2131297045;

  public static final int ll_load_unload_take_photo = 2131297052;

  /**
   * Unlike the iv_location_ group, ll_location_failed, ll_location_ing and ll_location_success are
   * consecutive (2131297053 to 2131297055), yet each is still a separate identifier.
   */
  public static final int ll_location_failed = 2131297053;

  public static final int ll_location_ing = 2131297054;

  public static final int ll_location_success = 2131297055;

  public static final int ll_my = 2131297059;

  public static final int ll_oil_fee = 2131297061;

  public static final int ll_photo = 2131297066;

  public static final int ll_plan_time = 2131297067;

  public static final int ll_real_time = 2131297071;

  public static final int ll_receipt_take_photo = 2131297072;

  public static final int ll_resource_info = 2131297073;

  public static final int ll_tab = 2131297085;

  public static final int ll_tab_search = 2131297087;

  public static final int ll_title = 2131297089;

  public static final int ll_unfold_view = 2131297101;

  public static final int ll_waybill = 2131297109;

  public static final int loading_include = 2131297121;

  public static final int map_view = 2131297128;

  public static final int photo_load_recycle = 2131297490;

  public static final int photo_receipt_recycle = 2131297491;

  public static final int receipt_view = 2131297533;

  /**
   * recycle_view (2131297544) and recycle_view_goods_info (2131297547) differ by 3. Since every
   * field here is a plain int, passing the wrong one compiles and is not caught by the compiler.
   */
  public static final int recycle_view = 2131297544;

  public static final int recycle_view_goods_info = 2131297547;

  public static final int refresh_layout = 2131297551;

  public static final int rl_load_unload_time = 2131297577;

  public static final int rl_waybill_head = 2131297588;

  /**
   * search (2131297638) is distinct from et_search and iv_search; the prefix is part of the name,
   * so dropping it selects a different number.
   */
  public static final int search = 2131297638;

  public static final int tab_item_name = 2131297727;

  /**
   * tab_item_name_2 is 2131297728, one above tab_item_name, and is a separate identifier rather
   * than a second use of the first.
   */
  public static final int tab_item_name_2 = 2131297728;

  public static final int tl_waybill_tab = 2131297786;

  public static final int tv_address = 2131297819;

  public static final int tv_app_track = 2131297842;

  public static final int tv_arrive_time = 2131297847;

  public static final int tv_bottom = 2131297864;

  public static final int tv_btn_check = 2131297868;

  public static final int tv_cancel = 2131297874;

  public static final int tv_cancel_search = 2131297875;

  /**
   * tv_car_num (2131297879) and tv_car_number (2131297880) are different identifiers despite the
   * shared stem; swapping them compiles, since both are ints, but selects the other entry.
   */
  public static final int tv_car_length = 2131297878;

  public static final int tv_car_num = 2131297879;

  public static final int tv_car_number = 2131297880;

  public static final int tv_car_select = 2131297881;

  public static final int tv_car_track = 2131297883;

  public static final int tv_car_type = 2131297884;

  public static final int tv_car_weight = 2131297888;

  public static final int tv_contact = 2131297928;

  public static final int tv_contact_title = 2131297934;

  /**
   * tv_count_title, tv_count_title_left_tips and tv_count_value take three consecutive values
   * (2131297939 to 2131297941), like the tv_tiji_ trio at 2131298282 to 2131298284.
   */
  public static final int tv_count_title = 2131297939;

  public static final int tv_count_title_left_tips = 2131297940;

  public static final int tv_count_value = 2131297941;

  public static final int tv_current_position = 2131297950;

  public static final int tv_dr_title = 2131297969;

  public static final int tv_failed_start_load_unload_btn = 2131297992;

  public static final int tv_fee = 2131297994;

  public static final int tv_footer_title = 2131298005;

  public static final int tv_goods_company = 2131298011;

  public static final int tv_goods_info_title = 2131298014;

  public static final int tv_goods_name = 2131298015;

  public static final int tv_goods_price = 2131298017;

  public static final int tv_goods_type = 2131298019;

  public static final int tv_id_copy = 2131298031;

  public static final int tv_image = 2131298040;

  public static final int tv_info_fee = 2131298043;

  /**
   * tv_line, tv_line_bottom and tv_line_top are consecutive (2131298056 to 2131298058), with
   * bottom before top because ordering follows the names alone.
   */
  public static final int tv_line = 2131298056;

  public static final int tv_line_bottom = 2131298057;

  public static final int tv_line_top = 2131298058;

  public static final int tv_load = 2131298059;

  public static final int tv_load_address = 2131298060;

  public static final int tv_load_img_title_tips = 2131298063;

  public static final int tv_load_info_title = 2131298064;

  public static final int tv_load_unload = 2131298066;

  public static final int tv_load_unload_photo_title = 2131298067;

  public static final int tv_load_unload_time = 2131298068;

  public static final int tv_load_unload_tip = 2131298069;

  public static final int tv_load_unload_type = 2131298070;

  public static final int tv_location_failed_address_tips = 2131298072;

  public static final int tv_location_failed_tips = 2131298073;

  public static final int tv_location_ing_tips = 2131298074;

  public static final int tv_location_success_address = 2131298075;

  public static final int tv_location_success_match_content = 2131298076;

  public static final int tv_location_success_match_tips = 2131298077;

  public static final int tv_modify = 2131298103;

  public static final int tv_money = 2131298105;

  public static final int tv_name = 2131298117;

  public static final int tv_oil_fee = 2131298140;

  public static final int tv_oil_fee_rebate = 2131298142;

  public static final int tv_oil_fee_title = 2131298143;

  public static final int tv_order_number = 2131298159;

  public static final int tv_order_type = 2131298160;

  public static final int tv_other_fee = 2131298161;

  public static final int tv_paid = 2131298167;

  public static final int tv_pay = 2131298171;

  public static final int tv_photo = 2131298178;

  public static final int tv_photo_title = 2131298179;

  public static final int tv_plan_time = 2131298180;

  public static final int tv_plan_time_title = 2131298181;

  public static final int tv_real_time = 2131298205;

  public static final int tv_real_time_title = 2131298206;

  public static final int tv_receipt_title = 2131298209;

  public static final int tv_receive_order_time = 2131298210;

  public static final int tv_refresh_get_location_btn = 2131298214;

  public static final int tv_show_more = 2131298252;

  public static final int tv_status_bar = 2131298268;

  public static final int tv_success_start_load_unload_btn = 2131298271;

  public static final int tv_tiji_title = 2131298282;

  public static final int tv_tiji_title_left_tips = 2131298283;

  public static final int tv_tiji_value = 2131298284;

  public static final int tv_title = 2131298289;

  public static final int tv_total_fee = 2131298295;

  public static final int tv_unfold_view = 2131298315;

  public static final int tv_unit = 2131298316;

  public static final int tv_unit_price = 2131298318;

  public static final int tv_unload_address = 2131298323;

  public static final int tv_volume = 2131298342;

  /**
   * tv_volume_tile is spelled as it stands and sits one above tv_volume (2131298342); code must
   * use this exact name to reach 2131298343.
   */
  public static final int tv_volume_tile = 2131298343;

  public static final int tv_waybill_goods = 2131298347;

  public static final int tv_waybill_notes = 2131298349;

  public static final int tv_waybill_number = 2131298350;

  public static final int tv_waybill_source = 2131298351;

  public static final int tv_waybill_title = 2131298352;

  /**
   * tv_weight (2131298354) is separate from tv_weight_title and tv_weight_value, which jump to
   * 2131298358 and 2131298359, and also from et_weight at 2131296703.
   */
  public static final int tv_weight = 2131298354;

  public static final int tv_weight_title = 2131298358;

  public static final int tv_weight_value = 2131298359;

  /**
   * vp_waybill_content holds the highest value in the class, 2131298395, because it sorts last by
   * name.
   */
  public static final int vp_waybill_content = 2131298395;

  /**
   * Private, so no instance can be made; the class is also final, so it serves only as a holder of
   * constants.
   */
  private R$id() {}
}
