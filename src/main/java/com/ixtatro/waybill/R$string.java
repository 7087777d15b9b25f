/*
 * Gives each text resource name a fixed int identifier as a compile-time constant that callers
 * copy in when they compile. Entries are listed in sorted name order with strictly rising values
 * from 2131820783 to 2131822091, so every value is distinct. Values skip numbers in places, so no
 * string identifier can be computed from a neighbour. Names must be used exactly as declared,
 * spelling included. Any int compiles where one is expected, so a wrong constant is not caught by
 * the compiler.
 */
package com.ixtatro.waybill;

public final class R$string {
  public static final int com_location_service_is_null = 2131820783;

  /**
   * common_location_permission (2131820928) and common_location_permission_Q (2131820929) are
   * separate entries one apart; the suffix alone selects between them.
   */
  public static final int common_location_permission = 2131820928;

  public static final int common_location_permission_Q = 2131820929;

  /**
   * The same split repeats for the toast variants: common_location_permission_toast is 2131820930
   * and common_location_permission_toastQ is 2131820931, with the Q appended without an
   * underscore.
   */
  public static final int common_location_permission_toast = 2131820930;

  public static final int common_location_permission_toastQ = 2131820931;

  /**
   * dialog_un_goods_photo and dialog_up_goods_photo differ by one letter and by one in value
   * (2131821041, 2131821042), so mixing them up still compiles.
   */
  public static final int dialog_un_goods_photo = 2131821041;

  public static final int dialog_up_goods_photo = 2131821042;

  public static final int dr_locating_load_address_tips = 2131821082;

  public static final int dr_locating_unload_address_tips = 2131821083;

  public static final int dr_location_failed = 2131821084;

  public static final int dr_location_failed_load_tips = 2131821085;

  public static final int dr_location_failed_unload_tips = 2131821086;

  public static final int dr_location_load = 2131821087;

  public static final int dr_location_success_address = 2131821088;

  /**
   * The dr_location_success_ match entries pair a content string and a tips string for load
   * (2131821089, 2131821090) and for unload (2131821091, 2131821092).
   */
  public static final int dr_location_success_match_load_content = 2131821089;

  public static final int dr_location_success_match_load_tips = 2131821090;

  public static final int dr_location_success_match_unload_content = 2131821091;

  public static final int dr_location_success_match_unload_tips = 2131821092;

  /**
   * The not_match entries sit four above their match counterparts, 2131821093 to 2131821096; for
   * example, load content is 2131821089 against 2131821093.
   */
  public static final int dr_location_success_not_match_load_content = 2131821093;

  public static final int dr_location_success_not_match_load_tips = 2131821094;

  public static final int dr_location_success_not_match_unload_content = 2131821095;

  public static final int dr_location_success_not_match_unload_tips = 2131821096;

  public static final int dr_location_unload = 2131821097;

  public static final int dr_refresh_get = 2131821111;

  public static final int dr_start_load_btn = 2131821121;

  public static final int dr_start_unload_btn = 2131821122;

  /**
   * notificaiton_content and notificaiton_title are spelled as they stand; references must use
   * these exact names to reach 2131821479 and 2131821480.
   */
  public static final int notificaiton_content = 2131821479;

  public static final int notificaiton_title = 2131821480;

  /**
   * toast_bind_te_success is 2131821935 and the next entry is 2131821937, so values here step by
   * two rather than one.
   */
  public static final int toast_bind_te_success = 2131821935;

  public static final int toast_change_user_info_success = 2131821937;

  public static final int toast_load_success = 2131821946;

  public static final int toast_unload_success = 2131821954;

  /**
   * waybill_car_search_hint at 2131821996 starts the waybill_ names, well above the toast_
   * entries, which end at 2131821954.
   */
  public static final int waybill_car_search_hint = 2131821996;

  public static final int waybill_choose_car = 2131821997;

  public static final int waybill_click_show_more = 2131821998;

  public static final int waybill_common_hint = 2131821999;

  public static final int waybill_common_modify = 2131822000;

  public static final int waybill_contacts = 2131822001;

  public static final int waybill_copy = 2131822002;

  public static final int waybill_fold_data = 2131822003;

  public static final int waybill_go_pay = 2131822004;

  public static final int waybill_go_view = 2131822005;

  public static final int waybill_goods = 2131822006;

  public static final int waybill_goods_info_count = 2131822007;

  public static final int waybill_goods_info_tiji = 2131822008;

  public static final int waybill_goods_info_title = 2131822009;

  public static final int waybill_goods_info_upload = 2131822010;

  public static final int waybill_goods_info_weight = 2131822011;

  public static final int waybill_goods_info_weight_dun = 2131822012;

  public static final int waybill_goods_info_weight_fang = 2131822013;

  public static final int waybill_goods_source_detail = 2131822014;

  public static final int waybill_has_trans_goods = 2131822015;

  public static final int waybill_immediate_pay = 2131822016;

  public static final int waybill_info_service_fee = 2131822017;

  public static final int waybill_info_service_fee_pay = 2131822018;

  public static final int waybill_info_service_fee_tips = 2131822019;

  /**
   * The waybill_load entries run without a gap from 2131822020 to 2131822035, sixteen values, and
   * include waybill_load_unload_number because that name sorts inside the range.
   */
  public static final int waybill_load = 2131822020;

  public static final int waybill_load_goods = 2131822021;

  public static final int waybill_load_img = 2131822022;

  public static final int waybill_load_img_danju = 2131822023;

  public static final int waybill_load_img_xianchang = 2131822024;

  public static final int waybill_load_info = 2131822025;

  public static final int waybill_load_info_title = 2131822026;

  /**
   * waybill_load_info_title1 (2131822027) follows waybill_load_info_title (2131822026) as a
   * distinct entry with its own value.
   */
  public static final int waybill_load_info_title1 = 2131822027;

  public static final int waybill_load_next_time = 2131822028;

  public static final int waybill_load_photo = 2131822029;

  public static final int waybill_load_receipt = 2131822030;

  public static final int waybill_load_title = 2131822031;

  public static final int waybill_load_title_num = 2131822032;

  public static final int waybill_load_unload_number = 2131822033;

  public static final int waybill_load_volume = 2131822034;

  public static final int waybill_load_weight = 2131822035;

  public static final int waybill_no_data = 2131822036;

  public static final int waybill_no_free_car = 2131822037;

  public static final int waybill_no_search_data = 2131822038;

  public static final int waybill_notes = 2131822039;

  public static final int waybill_oil_fee = 2131822040;

  public static final int waybill_oil_rebate = 2131822041;

  public static final int waybill_other_fee = 2131822042;

  public static final int waybill_paid = 2131822043;

  public static final int waybill_pay_way = 2131822044;

  public static final int waybill_plan_load_time = 2131822045;

  public static final int waybill_plan_real_load_time = 2131822046;

  public static final int waybill_plan_real_unload_time = 2131822047;

  public static final int waybill_plan_unload_time = 2131822048;

  public static final int waybill_receive_order = 2131822049;

  public static final int waybill_receive_order_time = 2131822050;

  public static final int waybill_see_all_data = 2131822051;

  public static final int waybill_select = 2131822052;

  public static final int waybill_select_load = 2131822053;

  public static final int waybill_select_load_unload_min_distance = 2131822054;

  public static final int waybill_select_unload = 2131822055;

  /**
   * The waybill_status_wait_ values are 2131822058, 2131822059, 2131822062 and 2131822065, so
   * their order matches the names but their spacing is irregular.
   */
  public static final int waybill_status_wait_done = 2131822058;

  public static final int waybill_status_wait_loading = 2131822059;

  public static final int waybill_status_wait_sett = 2131822062;

  public static final int waybill_status_wait_unloading = 2131822065;

  public static final int waybill_total_fee = 2131822066;

  public static final int waybill_transport_number = 2131822067;

  public static final int waybill_transport_track = 2131822068;

  public static final int waybill_transport_unit_price = 2131822069;

  /**
   * The waybill_unload run is also contiguous: twelve values from 2131822070 to 2131822081, four
   * fewer than the waybill_load run.
   */
  public static final int waybill_unload = 2131822070;

  public static final int waybill_unload_img = 2131822071;

  public static final int waybill_unload_img_limit = 2131822072;

  public static final int waybill_unload_info = 2131822073;

  public static final int waybill_unload_info_title1 = 2131822074;

  public static final int waybill_unload_next_time = 2131822075;

  public static final int waybill_unload_photo = 2131822076;

  public static final int waybill_unload_receipt = 2131822077;

  public static final int waybill_unload_title = 2131822078;

  public static final int waybill_unload_title_num = 2131822079;

  public static final int waybill_unload_volume = 2131822080;

  public static final int waybill_unload_weight = 2131822081;

  public static final int waybill_wechat_pay = 2131822082;

  /**
   * The wb_ entries sort after every waybill_ name and hold the top values, 2131822083 to
   * 2131822091.
   */
  public static final int wb_bill_fee = 2131822083;

  public static final int wb_load_receipt = 2131822084;

  public static final int wb_take_pic_load_title = 2131822085;

  public static final int wb_take_pic_rule_dreceipt = 2131822086;

  public static final int wb_take_pic_rule_text = 2131822087;

  public static final int wb_take_pic_rule_up_goods = 2131822088;

  public static final int wb_take_pic_text = 2131822089;

  public static final int wb_take_pic_unload_title = 2131822090;

  public static final int wb_unload_receipt = 2131822091;

  /**
   * Private, so the class is never instantiated and only holds these constants.
   */
  private R$string() {}
}
