/*
 * Holds the integer IDs of the app's layout resources, one public constant per layout. Activities
 * pass them to setContentView, and other code passes them to LayoutInflater.inflate, which builds
 * the view tree that the R$id constants are looked up in. The class keeps no state and has a
 * private constructor, so it is read through its static fields.
 */
package com.ixtatro.wallet;

public final class R$layout {
  /**
   * Every value here has type byte 0x0c, so activity_bind_bank_success 0x7f0c0035 is entry 0x35,
   * or 53, and wallet_exception_view 0x7f0c0213 is entry 0x213, or 531.
   */
  public static final int activity_bind_bank_success = 0x7f0c0035;

  public static final int activity_common_cash_out_detail = 0x7f0c0038;

  public static final int activity_common_cash_out_history = 0x7f0c0039;

  public static final int activity_common_cash_out_money = 0x7f0c003a;

  public static final int activity_common_cash_out_progress = 0x7f0c003b;

  public static final int activity_dr_bind_bank_account = 0x7f0c003e;

  public static final int activity_dr_my_receiver_agreement = 0x7f0c003f;

  public static final int activity_dr_my_receiver_info = 0x7f0c0040;

  public static final int activity_dr_my_receiver_search = 0x7f0c0041;

  public static final int activity_dr_open_bank_address_new = 0x7f0c0042;

  public static final int activity_main = 0x7f0c0049;

  public static final int activity_my_bank_card = 0x7f0c0051;

  public static final int activity_wallet_verify_phone = 0x7f0c0078;

  public static final int adapter_popuwindow_item = 0x7f0c007c;

  public static final int common_popuwindow_list = 0x7f0c00aa;

  public static final int dialog_com_tips = 0x7f0c00bf;

  public static final int dialog_deliver_select_address = 0x7f0c00c6;

  /**
   * The three fragment_dr_bank_address_way_ layouts run 0xdb, 0xdc and 0xdd in name order, so
   * way_three sits between way_one and way_two.
   */
  public static final int fragment_dr_bank_address_way_one = 0x7f0c00db;

  public static final int fragment_dr_bank_address_way_three = 0x7f0c00dc;

  public static final int fragment_dr_bank_address_way_two = 0x7f0c00dd;

  public static final int item_bank_card = 0x7f0c00f4;

  public static final int item_bank_search_addres = 0x7f0c00f5;

  public static final int item_dialog_search_addres = 0x7f0c00fb;

  public static final int item_dialog_select_address_new = 0x7f0c00fc;

  public static final int item_money_history = 0x7f0c0103;

  public static final int item_receiver_search_driver = 0x7f0c0105;

  public static final int layout_add_bank_card = 0x7f0c010d;

  public static final int layout_address_way_tips = 0x7f0c010e;

  public static final int layout_auth_two_img = 0x7f0c010f;

  public static final int layout_wallet_money_dr = 0x7f0c012b;

  public static final int popuwindow_adapter_with_select = 0x7f0c0171;

  public static final int popuwindow_list_text_with_confirm = 0x7f0c0174;

  public static final int wallet_activit_open_failed = 0x7f0c020b;

  public static final int wallet_activity_bill_of_account = 0x7f0c020c;

  public static final int wallet_activity_dr_open = 0x7f0c020d;

  public static final int wallet_activity_open_ing = 0x7f0c020e;

  public static final int wallet_activity_set_pass_word = 0x7f0c020f;

  public static final int wallet_activity_set_second_pass_word = 0x7f0c0210;

  public static final int wallet_activity_verify_pass_word = 0x7f0c0211;

  public static final int wallet_activity_wallet_main = 0x7f0c0212;

  public static final int wallet_exception_view = 0x7f0c0213;

  /**
   * Inflating with an ID that has no layout throws Resources.NotFoundException rather than
   * returning null.
   */
  private R$layout() {
  }
}
