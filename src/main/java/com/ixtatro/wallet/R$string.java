/*
 * Holds the integer IDs of the app's string resources, one public constant per string. Code turns
 * an ID into text with Context.getString or Resources.getText, and the returned text follows the
 * device's current locale and configuration, so one ID can produce different words on different
 * devices. When getString(int, Object...) is used, the text is formatted under java.util.Formatter
 * rules, so its specifiers need matching arguments or the call throws. The class keeps no state,
 * cannot be instantiated and is read through its static fields.
 */
package com.ixtatro.wallet;

/**
 * Final so the ID set cannot be extended by a subclass; each constant is inlined by the Java
 * compiler into the classes that use it, so those classes must be compiled again for a changed
 * value to reach them.
 */
public final class R$string {
  /**
   * account_type_freight_expenses through account_type_service_withdrawal fill entries 0x21 to
   * 0x25, or 33 to 37, with no gap and in name order.
   */
  public static final int account_type_freight_expenses = 0x7f110021;

  public static final int account_type_recharge = 0x7f110022;

  public static final int account_type_service_expenses = 0x7f110023;

  public static final int account_type_service_freight_revenue = 0x7f110024;

  public static final int account_type_service_withdrawal = 0x7f110025;

  /**
   * com_month_d jumps to 0xf0, or 240, after 0x25, and the skipped entries belong to no constant
   * in this class.
   */
  public static final int com_month_d = 0x7f1100f0;

  public static final int com_tips_join_day = 0x7f11010e;

  public static final int com_tips_work_day = 0x7f11010f;

  public static final int com_year_d = 0x7f110117;

  /**
   * com_year_day (0x118) precedes com_year_day1 (0x119), as a name that is a prefix of another
   * sorts first.
   */
  public static final int com_year_day = 0x7f110118;

  public static final int com_year_day1 = 0x7f110119;

  public static final int com_year_month = 0x7f11011a;

  /**
   * common_account_bills (0x11d) follows com_year_month (0x11a) because the underscore in com_ has
   * a lower character code than the letter m in comm, which puts every com_ name ahead of every
   * common_ name.
   */
  public static final int common_account_bills = 0x7f11011d;

  public static final int common_account_bills_type = 0x7f11011e;

  public static final int common_add_bank_card = 0x7f11011f;

  public static final int common_add_bank_card_info = 0x7f110120;

  public static final int common_bank = 0x7f110128;

  public static final int common_bank_address_max_length_error = 0x7f110129;

  public static final int common_bank_card_bindding = 0x7f11012a;

  public static final int common_bank_card_number = 0x7f11012b;

  public static final int common_bank_card_un_know = 0x7f11012c;

  public static final int common_bank_card_user_name = 0x7f11012d;

  public static final int common_bind_account_success = 0x7f11012f;

  public static final int common_bind_bank = 0x7f110130;

  public static final int common_bind_bank_check_reason = 0x7f110131;

  public static final int common_bind_bank_failed = 0x7f110132;

  public static final int common_bind_bank_first = 0x7f110133;

  public static final int common_bind_bank_rebind = 0x7f110134;

  public static final int common_bind_bank_success = 0x7f110135;

  public static final int common_blocked_money = 0x7f110136;

  /**
   * Resolving an ID that has no string in the loaded resources makes getString throw
   * Resources.NotFoundException rather than return null.
   */
  public static final int common_cash_failed = 0x7f11013e;

  public static final int common_cash_ing = 0x7f11013f;

  public static final int common_cash_out = 0x7f110140;

  public static final int common_cash_out_all_money = 0x7f110141;

  public static final int common_cash_out_amount_of_money = 0x7f110142;

  public static final int common_cash_out_bank_info = 0x7f110143;

  public static final int common_cash_out_count = 0x7f110144;

  public static final int common_cash_out_detail = 0x7f110145;

  public static final int common_cash_out_history = 0x7f110146;

  public static final int common_cash_out_status = 0x7f110147;

  public static final int common_cash_out_time1 = 0x7f110148;

  /**
   * common_cash_out_time1 (0x148) comes right before common_cash_out_to_bank (0x149), because i
   * sorts ahead of o.
   */
  public static final int common_cash_out_to_bank = 0x7f110149;

  public static final int common_cash_success = 0x7f11014a;

  public static final int common_cash_to_bank_account = 0x7f11014b;

  public static final int common_cash_type = 0x7f11014c;

  public static final int common_change_pay_pw_success = 0x7f11014d;

  public static final int common_check_money_bills = 0x7f110150;

  public static final int common_choose_input = 0x7f110151;

  public static final int common_company_account = 0x7f110153;

  public static final int common_confirm_password_again = 0x7f110156;

  public static final int common_create_cash_apply = 0x7f110157;

  public static final int common_create_cash_date = 0x7f110158;

  public static final int common_create_cash_dealing = 0x7f110159;

  public static final int common_create_cash_success = 0x7f11015a;

  public static final int common_credit_card = 0x7f11015b;

  public static final int common_credit_card_do_not_support = 0x7f11015c;

  public static final int common_debit_card = 0x7f11015f;

  public static final int common_input_bank_name = 0x7f11016c;

  public static final int common_input_common_account = 0x7f11016d;

  public static final int common_input_open_bank_address = 0x7f11016f;

  public static final int common_input_password_again = 0x7f110171;

  public static final int common_input_phone_hint = 0x7f110172;

  public static final int common_input_your_bank_account = 0x7f110173;

  public static final int common_invest_failed = 0x7f110176;

  public static final int common_invest_ing = 0x7f110177;

  public static final int common_invest_money = 0x7f110178;

  public static final int common_invest_success = 0x7f110179;

  public static final int common_invest_type = 0x7f11017a;

  public static final int common_later_bind = 0x7f11017d;

  public static final int common_modify_pay_password = 0x7f11018c;

  public static final int common_my_bank = 0x7f11018e;

  public static final int common_of_company = 0x7f110195;

  public static final int common_oil_invoice_cashback = 0x7f110196;

  public static final int common_opening_bank = 0x7f11019a;

  public static final int common_opening_bank_address = 0x7f11019b;

  public static final int common_opening_bank_hint = 0x7f11019c;

  public static final int common_opening_bank_your_phone = 0x7f11019d;

  public static final int common_password_not_available = 0x7f1101a1;

  public static final int common_password_not_same_hint = 0x7f1101a2;

  public static final int common_payment_password = 0x7f1101a3;

  public static final int common_please_select_subbranch = 0x7f1101a5;

  public static final int common_remaining_amount_hint = 0x7f1101a7;

  public static final int common_remaining_amount_hint_content = 0x7f1101a8;

  public static final int common_remaining_money = 0x7f1101a9;

  /**
   * common_remaining_money and its cash_out, cash_out_amount and refund forms take 0x1a9 to 0x1ac
   * in a row, shortest prefix first.
   */
  public static final int common_remaining_money_cash_out = 0x7f1101aa;

  public static final int common_remaining_money_cash_out_amount = 0x7f1101ab;

  public static final int common_remaining_money_refund = 0x7f1101ac;

  public static final int common_rmb_add = 0x7f1101ae;

  public static final int common_rmb_release = 0x7f1101af;

  public static final int common_scan_card_enter = 0x7f1101b7;

  public static final int common_search_area_hint = 0x7f1101b8;

  public static final int common_select_area = 0x7f1101b9;

  public static final int common_select_opening_bank_address1 = 0x7f1101ba;

  public static final int common_select_opening_bank_address2 = 0x7f1101bb;

  public static final int common_serial_number = 0x7f1101bc;

  public static final int common_set_pay_password = 0x7f1101be;

  public static final int common_set_pay_password_content = 0x7f1101bf;

  public static final int common_set_pay_password_tips = 0x7f1101c0;

  public static final int common_set_pay_password_title = 0x7f1101c1;

  public static final int common_set_pay_pw_success = 0x7f1101c2;

  public static final int common_subbranch_info = 0x7f1101c4;

  public static final int common_subbranch_info_hint = 0x7f1101c5;

  public static final int common_to_bind = 0x7f1101c8;

  public static final int common_total_fee = 0x7f1101c9;

  public static final int common_transaction_time = 0x7f1101ca;

  public static final int common_transport_driver = 0x7f1101cb;

  /**
   * The four common_unbind_bank constants run 0x1cc to 0x1cf, and
   * common_unbind_bank_account_success precedes common_unbind_bank_success because a comes before
   * s.
   */
  public static final int common_unbind_bank = 0x7f1101cc;

  public static final int common_unbind_bank_account_success = 0x7f1101cd;

  public static final int common_unbind_bank_success = 0x7f1101ce;

  public static final int common_unbind_bank_tips = 0x7f1101cf;

  public static final int common_verify_pay_password_content = 0x7f1101d4;

  public static final int common_verify_pay_password_tips = 0x7f1101d5;

  /**
   * common_verify_pay_password_tips, _tips_2 and _tips_3 take 0x1d5 to 0x1d7 consecutively in name
   * order.
   */
  public static final int common_verify_pay_password_tips_2 = 0x7f1101d6;

  public static final int common_verify_pay_password_tips_3 = 0x7f1101d7;

  public static final int common_verify_pay_password_title = 0x7f1101d8;

  public static final int common_wallet = 0x7f1101dc;

  public static final int dialog_check_check = 0x7f1101e9;

  public static final int dialog_select_address_title = 0x7f1101ee;

  /**
   * The three dr_add_receiver_agree_ constants occupy entries 0x1f4 to 0x1f6, or 500 to 502.
   */
  public static final int dr_add_receiver_agree_1 = 0x7f1101f4;

  public static final int dr_add_receiver_agree_2 = 0x7f1101f5;

  public static final int dr_add_receiver_agree_3 = 0x7f1101f6;

  public static final int dr_add_receiver_not_open_wallet = 0x7f1101f7;

  /**
   * dr_address_input_keywords_type (0x1f8) sorts ahead of dr_address_input_type (0x1f9) because k
   * comes before t.
   */
  public static final int dr_address_input_keywords_type = 0x7f1101f8;

  public static final int dr_address_input_type = 0x7f1101f9;

  /**
   * dr_bank_address_tips1 to tips4 run 0x208 to 0x20b, entries 520 to 523, with the digit suffix
   * setting their order.
   */
  public static final int dr_bank_address_tips1 = 0x7f110208;

  public static final int dr_bank_address_tips2 = 0x7f110209;

  public static final int dr_bank_address_tips3 = 0x7f11020a;

  public static final int dr_bank_address_tips4 = 0x7f11020b;

  public static final int dr_bank_card = 0x7f11020c;

  public static final int dr_cancel_my_receiver = 0x7f11020d;

  public static final int dr_cancel_my_receiver_confirm = 0x7f11020e;

  public static final int dr_cancel_my_receiver_confirm_btn = 0x7f11020f;

  public static final int dr_cancel_my_receiver_dialog_tip = 0x7f110210;

  public static final int dr_cancel_my_receiver_tip = 0x7f110211;

  public static final int dr_fleet_income = 0x7f110216;

  public static final int dr_fleet_split_in = 0x7f110217;

  public static final int dr_fleet_split_out = 0x7f110218;

  public static final int dr_get_bind_card = 0x7f110219;

  public static final int dr_not_set = 0x7f11022b;

  public static final int dr_person_income = 0x7f11022d;

  public static final int dr_please_defend_bank_account = 0x7f11022e;

  public static final int dr_please_defend_bank_name = 0x7f11022f;

  public static final int dr_please_input_keywords = 0x7f110230;

  /**
   * The four dr_receiver_agreement_ constants take 0x231 to 0x234 in name order: company, content,
   * time, title.
   */
  public static final int dr_receiver_agreement_company = 0x7f110231;

  public static final int dr_receiver_agreement_content = 0x7f110232;

  public static final int dr_receiver_agreement_time = 0x7f110233;

  public static final int dr_receiver_agreement_title = 0x7f110234;

  public static final int dr_receiver_in = 0x7f110235;

  public static final int dr_receiver_out = 0x7f110236;

  public static final int dr_search = 0x7f11023a;

  /**
   * know 0x7f1102a0 is entry 0x2a0, or 672, and the next constant, oil_charge_type_refune, jumps
   * to 0x3aa, or 938, so the 265 entries between them have no constant here.
   */
  public static final int know = 0x7f1102a0;

  public static final int oil_charge_type_refune = 0x7f1103aa;

  public static final int os_add_in_title = 0x7f1103b3;

  /**
   * recharge_amount 0x7f110416 is entry 0x416, or 1046, and the wallet_ block after it resumes at
   * 0x590, or 1424.
   */
  public static final int recharge_amount = 0x7f110416;

  public static final int wallet_add_receiver = 0x7f110590;

  public static final int wallet_auth_real_person_id = 0x7f110591;

  public static final int wallet_auth_real_person_name = 0x7f110592;

  public static final int wallet_click_modify = 0x7f110593;

  public static final int wallet_confirm_open_wallet = 0x7f110594;

  public static final int wallet_id_card_validity_time = 0x7f110595;

  public static final int wallet_identity_card_photo = 0x7f110596;

  public static final int wallet_modify_reapply_open_wallet = 0x7f110597;

  public static final int wallet_my_phone_number = 0x7f110598;

  public static final int wallet_my_phone_number_hint = 0x7f110599;

  /**
   * wallet_open_failed (0x59a) precedes wallet_open_failed_title (0x59b), and the wallet_open_ run
   * continues to wallet_open_wallet_tips at 0x59f.
   */
  public static final int wallet_open_failed = 0x7f11059a;

  public static final int wallet_open_failed_title = 0x7f11059b;

  public static final int wallet_open_ing = 0x7f11059c;

  public static final int wallet_open_wallet = 0x7f11059d;

  public static final int wallet_open_wallet_next = 0x7f11059e;

  public static final int wallet_open_wallet_tips = 0x7f11059f;

  /**
   * wallet_rmb (0x5a0) precedes wallet_rmb_s (0x5a1) since the shorter name is a prefix of the
   * longer.
   */
  public static final int wallet_rmb = 0x7f1105a0;

  public static final int wallet_rmb_s = 0x7f1105a1;

  public static final int wallet_screen_date_end = 0x7f1105a2;

  public static final int wallet_screen_date_start = 0x7f1105a3;

  public static final int wallet_set_receiver = 0x7f1105a4;

  public static final int wallet_set_search_driver_hint = 0x7f1105a5;

  public static final int wallet_totalize = 0x7f1105a6;

  public static final int wallet_verify_not_pass_reason_title = 0x7f1105a7;

  /**
   * wallet_verify_phone and its two longer forms fill 0x5a8 to 0x5aa, ahead of wallet_whole at
   * 0x5ab.
   */
  public static final int wallet_verify_phone = 0x7f1105a8;

  public static final int wallet_verify_phone_code_hint = 0x7f1105a9;

  public static final int wallet_verify_phone_get_code = 0x7f1105aa;

  /**
   * wallet_whole 0x7f1105ab is the highest ID here, entry 0x5ab, or 1451.
   */
  public static final int wallet_whole = 0x7f1105ab;

  /**
   * Private so code outside the class cannot create an instance; the class only holds constants.
   */
  private R$string() {
  }
}
