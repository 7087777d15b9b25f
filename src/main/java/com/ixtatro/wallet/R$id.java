/*
 * Holds the integer IDs that name views and other elements inside the app's layouts, one public
 * constant per ID. Code passes these values to findViewById to reach a view in an inflated
 * hierarchy, and can compare them with View.getId, for instance in click handlers. The class has
 * no instance state, and its private constructor keeps it from being created, so the constants are
 * read through the class name.
 */
package com.ixtatro.wallet;

/**
 * Declared final so no subclass can add or shadow IDs; every field is a constant variable, so the
 * Java compiler copies its literal value into each class that reads it, and a changed value
 * reaches those classes only after they are compiled again.
 */
public final class R$id {
  /**
   * The top byte 0x7f and the type byte 0x09 are shared by every ID here, and the low 16 bits are
   * the entry index, so activity_base 0x7f09005b is entry 0x5b, or 91.
   */
  public static final int activity_base = 0x7f09005b;

  /**
   * The entry index jumps from 0x5b to 0x5f between these two constants, so indexes are not dense
   * in this class and none can be worked out from a constant's position in the file.
   */
  public static final int adress = 0x7f09005f;

  /**
   * Because each ID is a compile-time constant, it can serve as a case label in a switch over
   * View.getId(), which a non-constant field could not.
   */
  public static final int btn_cash_out = 0x7f0900cc;

  public static final int btn_complete = 0x7f0900cf;

  public static final int btn_confirm = 0x7f0900d0;

  public static final int btn_confirm_open_wallet = 0x7f0900d1;

  public static final int btn_know = 0x7f0900d6;

  public static final int btn_search = 0x7f0900e1;

  public static final int cl_id_back = 0x7f090117;

  public static final int cl_id_front = 0x7f090119;

  public static final int closed_img = 0x7f090135;

  public static final int common_exception_img = 0x7f09013c;

  public static final int common_exception_tv = 0x7f09013d;

  public static final int common_exception_view = 0x7f09013e;

  /**
   * The four dialog_list_ constants take the consecutive indexes 0x163 to 0x166, in the same order
   * as their names.
   */
  public static final int dialog_list_area = 0x7f090163;

  public static final int dialog_list_city = 0x7f090164;

  public static final int dialog_list_province = 0x7f090165;

  public static final int dialog_list_search = 0x7f090166;

  public static final int empty_view = 0x7f09018d;

  public static final int et_input_address = 0x7f09019d;

  public static final int et_input_bank_name = 0x7f09019e;

  public static final int et_input_get_phone_verify = 0x7f09019f;

  public static final int et_input_keywords = 0x7f0901a0;

  public static final int et_legal_phone = 0x7f0901a1;

  /**
   * findViewById returns null when no view in the searched hierarchy carries this ID, so a lookup
   * made against a layout without it fails only when the result is used.
   */
  public static final int et_money = 0x7f0901a8;

  /**
   * Android saves and restores view state keyed by view ID, so two views sharing one ID within a
   * single hierarchy write to the same saved slot.
   */
  public static final int et_search = 0x7f0901b7;

  public static final int in = 0x7f09022e;

  public static final int in_auth = 0x7f09022f;

  public static final int in_dr = 0x7f090233;

  public static final int in_refresh = 0x7f090242;

  public static final int in_tips = 0x7f090246;

  public static final int item_text_tv = 0x7f090252;

  public static final int iv_add = 0x7f09025c;

  public static final int iv_arrow_right = 0x7f090264;

  public static final int iv_back_white = 0x7f090267;

  public static final int iv_bank_type = 0x7f090268;

  public static final int iv_begin_date_arrow = 0x7f090269;

  public static final int iv_delete = 0x7f09027d;

  public static final int iv_ear_dr = 0x7f090281;

  public static final int iv_edit = 0x7f090282;

  public static final int iv_end_date_arrow = 0x7f090284;

  /**
   * The four iv_id_ constants occupy 0x291 to 0x294 in name order, so iv_id_back (0x291, or 657)
   * sorts ahead of iv_id_back_camera, because a name that is a prefix of another comes first.
   */
  public static final int iv_id_back = 0x7f090291;

  public static final int iv_id_back_camera = 0x7f090292;

  public static final int iv_id_front = 0x7f090293;

  public static final int iv_id_front_camera = 0x7f090294;

  public static final int iv_location_select = 0x7f09029d;

  public static final int iv_my_bank = 0x7f0902a4;

  public static final int iv_phone = 0x7f0902ad;

  public static final int iv_select = 0x7f0902ba;

  public static final int iv_triangle = 0x7f0902c7;

  public static final int iv_type = 0x7f0902c9;

  public static final int iv_wallet_open_ing = 0x7f0902d0;

  public static final int ll_add_bank = 0x7f0902f5;

  public static final int ll_address = 0x7f0902f6;

  public static final int ll_address_parent = 0x7f0902f7;

  public static final int ll_bank = 0x7f0902fb;

  public static final int ll_cash_out_to_bank = 0x7f0902ff;

  public static final int ll_common_bank = 0x7f090303;

  public static final int ll_common_blocked_money = 0x7f090304;

  public static final int ll_common_check_money_bills = 0x7f090305;

  public static final int ll_common_payment_password = 0x7f090306;

  public static final int ll_content = 0x7f090307;

  public static final int ll_date_select = 0x7f09030a;

  public static final int ll_dr_money_ear = 0x7f09030b;

  public static final int ll_dr_tips = 0x7f09030c;

  public static final int ll_history_bg = 0x7f090312;

  public static final int ll_input_get_phone_verify = 0x7f090316;

  public static final int ll_item = 0x7f090319;

  public static final int ll_item_parent = 0x7f09031a;

  public static final int ll_line = 0x7f09031b;

  public static final int ll_scan_card = 0x7f090334;

  public static final int ll_search_edit = 0x7f090336;

  public static final int ll_select_address_list = 0x7f090338;

  public static final int ll_select_begin_date = 0x7f090339;

  public static final int ll_select_end_date = 0x7f09033a;

  public static final int ll_set_password = 0x7f09033b;

  public static final int ll_set_receiver = 0x7f09033c;

  public static final int ll_totalize = 0x7f090344;

  public static final int ll_transport_driver = 0x7f090347;

  public static final int ll_type_filter = 0x7f09034b;

  public static final int ll_verify_not_pass_reason = 0x7f090351;

  public static final int ll_wallet_dr_account = 0x7f090352;

  /**
   * ll_way2 (0x353) comes just before ll_way_tips (0x354) because the digit 2 has a lower
   * character code than the underscore, matching how the values here follow the names'
   * character-code order.
   */
  public static final int ll_way2 = 0x7f090353;

  public static final int ll_way_tips = 0x7f090354;

  public static final int more_ll = 0x7f090390;

  public static final int name = 0x7f0903b0;

  public static final int popuwindow_list = 0x7f0904dc;

  public static final int popuwindow_parent_layout = 0x7f0904dd;

  /**
   * pwdEdit is the one mixed-case name in this class, and its value 0x4f9 still sits between
   * popuwindow_parent_layout (0x4dd) and recycle_view (0x508) in name order.
   */
  public static final int pwdEdit = 0x7f0904f9;

  public static final int recycle_view = 0x7f090508;

  public static final int refresh_layout = 0x7f09050f;

  public static final int text_car_id_info = 0x7f0905dc;

  public static final int text_id_card_title = 0x7f0905de;

  public static final int text_phone = 0x7f0905e2;

  public static final int tv_add_bank_tips = 0x7f090616;

  public static final int tv_add_btn = 0x7f090617;

  public static final int tv_add_receiver = 0x7f090619;

  public static final int tv_address_tips1 = 0x7f090620;

  public static final int tv_address_tips2 = 0x7f090621;

  public static final int tv_address_tips3 = 0x7f090622;

  public static final int tv_address_tips4 = 0x7f090623;

  public static final int tv_bank_account = 0x7f09063c;

  public static final int tv_bank_bind_success_message = 0x7f09063d;

  public static final int tv_bank_card_number = 0x7f09063e;

  public static final int tv_bank_card_person = 0x7f09063f;

  public static final int tv_bank_name = 0x7f090640;

  public static final int tv_bank_name_title = 0x7f090641;

  public static final int tv_begin_date = 0x7f090646;

  public static final int tv_bindding = 0x7f090647;

  public static final int tv_btn = 0x7f09064b;

  public static final int tv_card_type = 0x7f090661;

  public static final int tv_cash_date = 0x7f090669;

  public static final int tv_cash_out_all_money = 0x7f09066a;

  public static final int tv_cash_out_btn_dr = 0x7f09066b;

  public static final int tv_cash_out_count = 0x7f09066c;

  public static final int tv_cash_out_money = 0x7f09066d;

  public static final int tv_cash_out_to_bank = 0x7f09066e;

  public static final int tv_cash_out_to_bank_title = 0x7f09066f;

  public static final int tv_cash_to_bank_account_title = 0x7f090670;

  public static final int tv_click_modify = 0x7f090679;

  public static final int tv_co_tips = 0x7f09067c;

  public static final int tv_common_get_phone = 0x7f09067f;

  public static final int tv_confirm = 0x7f090684;

  public static final int tv_confirm_btn = 0x7f090686;

  public static final int tv_content = 0x7f090690;

  public static final int tv_date_select = 0x7f0906a8;

  public static final int tv_delete = 0x7f0906aa;

  public static final int tv_dialog_title = 0x7f0906af;

  public static final int tv_driver_name = 0x7f0906b7;

  public static final int tv_driver_phone = 0x7f0906ba;

  public static final int tv_end_date = 0x7f0906bf;

  public static final int tv_failed_reason = 0x7f0906c7;

  public static final int tv_failed_title = 0x7f0906c9;

  public static final int tv_get_bind_card = 0x7f0906d8;

  public static final int tv_get_phone_identifying_code = 0x7f0906d9;

  public static final int tv_history_title = 0x7f0906e9;

  public static final int tv_id_back = 0x7f0906ec;

  public static final int tv_id_card_code = 0x7f0906ed;

  public static final int tv_id_front = 0x7f0906f0;

  public static final int tv_info = 0x7f0906fa;

  public static final int tv_line = 0x7f090708;

  public static final int tv_mode_1 = 0x7f090733;

  public static final int tv_mode_2 = 0x7f090734;

  public static final int tv_mode_3 = 0x7f090735;

  /**
   * tv_money and its three longer forms take 0x739 to 0x73c in a row, with the shorter name first.
   */
  public static final int tv_money = 0x7f090739;

  public static final int tv_money_cash_out_amount_title = 0x7f09073a;

  public static final int tv_money_dr = 0x7f09073b;

  public static final int tv_money_unit = 0x7f09073c;

  public static final int tv_next_btn = 0x7f09074b;

  public static final int tv_opening = 0x7f09076c;

  public static final int tv_opening_bank = 0x7f09076d;

  public static final int tv_opening_bank_address = 0x7f09076e;

  public static final int tv_phone = 0x7f09077e;

  public static final int tv_re_modify_btn = 0x7f09079c;

  public static final int tv_receiver_agreement = 0x7f0907a3;

  public static final int tv_receiver_right = 0x7f0907a4;

  public static final int tv_remaining_money_cash_out_amount = 0x7f0907ac;

  public static final int tv_rmb_unit_dr = 0x7f0907b5;

  public static final int tv_select_area = 0x7f0907bd;

  public static final int tv_serial_number = 0x7f0907c0;

  public static final int tv_set_pay_password_content = 0x7f0907c5;

  public static final int tv_set_pay_password_title = 0x7f0907c6;

  public static final int tv_status = 0x7f0907db;

  public static final int tv_status_bar = 0x7f0907dc;

  public static final int tv_time = 0x7f0907ed;

  public static final int tv_time_title = 0x7f0907ee;

  public static final int tv_tip = 0x7f0907ef;

  /**
   * tv_total_cash_out (0x7f5) precedes tv_totalize (0x7f9) because the underscore after total has
   * a lower character code than the letter i.
   */
  public static final int tv_total_cash_out = 0x7f0907f5;

  public static final int tv_totalize = 0x7f0907f9;

  public static final int tv_transport_driver = 0x7f090802;

  public static final int tv_triangle = 0x7f090803;

  public static final int tv_type = 0x7f090804;

  public static final int tv_type_title = 0x7f09080a;

  public static final int tv_unit = 0x7f09080c;

  public static final int tv_user_name = 0x7f090819;

  public static final int tv_verify_not_pass_reason = 0x7f090822;

  public static final int tv_wallet_title = 0x7f09082a;

  /**
   * view_pager holds the highest ID here, 0x7f090851, which is entry 0x851, or 2129; since the top
   * byte is 0x7f, no constant equals 0, the value Android uses for no resource.
   */
  public static final int view_pager = 0x7f090851;

  /**
   * Private and empty, so code outside the class cannot create an instance of it.
   */
  private R$id() {
  }
}
