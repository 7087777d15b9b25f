/*
 * Maps each string resource name of this package to its integer id. Context.getString and
 * Resources.getString resolve these ids to text for the current configuration, such as the device
 * locale. The fields are compile-time constants, so callers compiled against them keep the old
 * numbers until rebuilt, and the private constructor stops instances being made.
 */
package com.ixtatro.module_login;

public final class R$string {
  /**
   * Ids rise with the alphabetical order of the names but with gaps, since 0x7f1100d9 is followed
   * by 0x7f1100dc, so no id may be computed from a neighbour.
   */
  public static final int code_count_down = 0x7f1100d1;

  public static final int code_input_code = 0x7f1100d2;

  /**
   * The suffixes 1 and 2 name separate resources with their own ids, not variants chosen at run
   * time.
   */
  public static final int code_input_code1 = 0x7f1100d3;

  public static final int code_input_code2 = 0x7f1100d4;

  public static final int code_login_content = 0x7f1100d5;

  public static final int code_login_title = 0x7f1100d6;

  public static final int code_re_send = 0x7f1100d7;

  public static final int code_tip1 = 0x7f1100d8;

  public static final int code_tip2 = 0x7f1100d9;

  public static final int com_agreement_agree = 0x7f1100dc;

  public static final int com_agreement_agree_info = 0x7f1100dd;

  public static final int com_agreement_info = 0x7f1100de;

  public static final int com_agreement_refuse = 0x7f1100df;

  public static final int com_agreement_title = 0x7f1100e0;

  public static final int common_authentication_cmcc = 0x7f110125;

  public static final int common_authentication_ctcc = 0x7f110126;

  public static final int common_authentication_cucc = 0x7f110127;

  public static final int common_can_not_one_key_login = 0x7f11013c;

  public static final int common_cancel = 0x7f11013d;

  public static final int common_go_setting = 0x7f110166;

  public static final int common_location_info = 0x7f11017f;

  public static final int common_login_agree_agreement = 0x7f110184;

  public static final int common_logout_cancel = 0x7f110185;

  public static final int common_logout_confirm = 0x7f110186;

  public static final int common_logout_info = 0x7f110187;

  public static final int common_logout_user_not_exist = 0x7f110188;

  public static final int common_logout_yes = 0x7f110189;

  public static final int common_next = 0x7f11018f;

  public static final int common_no_cooperation_company = 0x7f110190;

  public static final int common_other_phone_login = 0x7f11019f;

  public static final int common_password_diff = 0x7f1101a0;

  public static final int common_privacy_policies_k = 0x7f1101a6;

  public static final int common_service_fee_rule = 0x7f1101bd;

  public static final int common_set_pw_success = 0x7f1101c3;

  public static final int common_sure = 0x7f1101c7;

  public static final int common_user_agreement_k = 0x7f1101d2;

  /**
   * The names login_account, login_code and login_wx are shared with image ids in the mipmap
   * class, but the values differ, so a string id must not be passed where an image id is expected.
   */
  public static final int login_account = 0x7f1102a1;

  public static final int login_code = 0x7f1102a2;

  public static final int login_code_login = 0x7f1102a3;

  public static final int login_code_send = 0x7f1102a4;

  public static final int login_code_send_success = 0x7f1102a5;

  public static final int login_forget_pass = 0x7f1102a6;

  public static final int login_forget_pass_content = 0x7f1102a7;

  public static final int login_get_code = 0x7f1102a8;

  public static final int login_get_code_again = 0x7f1102a9;

  public static final int login_input_code_hint = 0x7f1102aa;

  public static final int login_input_password_hint = 0x7f1102ab;

  public static final int login_input_phone_hint = 0x7f1102ac;

  public static final int login_modify_pass = 0x7f1102ad;

  public static final int login_one_key_btn = 0x7f1102ae;

  public static final int login_other_type = 0x7f1102af;

  public static final int login_password = 0x7f1102b0;

  public static final int login_password_change = 0x7f1102b1;

  public static final int login_password_forget = 0x7f1102b2;

  public static final int login_password_rule = 0x7f1102b3;

  public static final int login_password_set = 0x7f1102b4;

  public static final int login_phone_change_success = 0x7f1102b5;

  public static final int login_phone_check = 0x7f1102b6;

  public static final int login_phone_check_content = 0x7f1102b7;

  public static final int login_phone_new = 0x7f1102b8;

  public static final int login_phone_new_content = 0x7f1102b9;

  public static final int login_reset_pass = 0x7f1102ba;

  public static final int login_reset_pass_content = 0x7f1102bb;

  public static final int login_reset_pass_one = 0x7f1102bc;

  public static final int login_reset_pass_tips = 0x7f1102bd;

  public static final int login_reset_pass_two = 0x7f1102be;

  public static final int login_rule = 0x7f1102bf;

  public static final int login_second_check_btn_left = 0x7f1102c0;

  public static final int login_second_check_btn_right = 0x7f1102c1;

  public static final int login_second_check_info = 0x7f1102c2;

  public static final int login_second_check_title = 0x7f1102c3;

  public static final int login_server_phone = 0x7f1102c4;

  public static final int login_server_phone_call = 0x7f1102c5;

  public static final int login_server_right = 0x7f1102c6;

  public static final int login_set_bank_password_tip = 0x7f1102c7;

  public static final int login_set_password = 0x7f1102c8;

  public static final int login_set_password_new = 0x7f1102c9;

  public static final int login_set_password_new_check = 0x7f1102ca;

  public static final int login_set_wallet_password = 0x7f1102cb;

  public static final int login_success = 0x7f1102cc;

  public static final int login_title = 0x7f1102cd;

  public static final int login_update_phone = 0x7f1102ce;

  public static final int login_wx = 0x7f1102cf;

  /**
   * The range jumps from 0x7f1102cf to 0x7f1103b5 here, which again shows the values are not
   * contiguous.
   */
  public static final int pass_login_content = 0x7f1103b5;

  public static final int pass_login_title = 0x7f1103b6;

  public static final int rule_custom_title = 0x7f110419;

  public static final int rule_private_title = 0x7f11041a;

  public static final int toast_check_rule = 0x7f110576;

  public static final int toast_input_correct_phone = 0x7f110579;

  public static final int welcome_rule = 0x7f11060c;

  /**
   * Blocks instantiation from outside the class, since it holds only constants.
   */
  private R$string() {}
}
