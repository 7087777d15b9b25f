/*
 * Holds the integer IDs of the app's mipmap image resources, one public constant per image. Code
 * resolves them to drawables through calls such as Context.getDrawable or
 * ImageView.setImageResource, and the system picks the density variant that suits the screen. The
 * class has no state and a private constructor.
 */
package com.ixtatro.wallet;

public final class R$mipmap {
  /**
   * add_bank_card 0x7f0e0000 has entry index 0, the lowest possible under this type byte, while
   * the top byte 0x7f keeps the whole value nonzero.
   */
  public static final int add_bank_card = 0x7f0e0000;

  public static final int bank_card_edit = 0x7f0e000a;

  public static final int bg_cash_out_history = 0x7f0e000b;

  public static final int bg_my_bank_dr = 0x7f0e000e;

  public static final int bg_wallet_main = 0x7f0e0010;

  public static final int co_driverning_current = 0x7f0e001e;

  public static final int dr_driverning_complete = 0x7f0e0031;

  public static final int dr_driverning_no = 0x7f0e0032;

  public static final int driver_main_waybill_search = 0x7f0e0039;

  public static final int example_bank_card = 0x7f0e003a;

  /**
   * ic_launcher 0x7f0e0046 (entry 70) and ic_launcher_round 0x7f0e0047 (entry 71) sit next to each
   * other in name order.
   */
  public static final int ic_launcher = 0x7f0e0046;

  public static final int ic_launcher_round = 0x7f0e0047;

  public static final int id_card_back = 0x7f0e007e;

  public static final int id_card_face = 0x7f0e007f;

  public static final int img_bind_accout_success = 0x7f0e0085;

  public static final int img_blocked_money = 0x7f0e0086;

  public static final int img_cash_out_history = 0x7f0e0087;

  public static final int img_dr_invoice_cashback = 0x7f0e008b;

  public static final int img_fleet_income = 0x7f0e0092;

  public static final int img_location_selected = 0x7f0e0099;

  public static final int img_money_bill = 0x7f0e009b;

  public static final int img_my_bank = 0x7f0e009c;

  public static final int img_my_bank_dr = 0x7f0e009d;

  public static final int img_payment_password = 0x7f0e00a0;

  public static final int img_person_income = 0x7f0e00a1;

  public static final int img_phone = 0x7f0e00a2;

  public static final int img_receiver_in = 0x7f0e00a4;

  public static final int img_receiver_out = 0x7f0e00a5;

  public static final int img_scan_dr = 0x7f0e00a7;

  public static final int img_set_receiver = 0x7f0e00a9;

  public static final int img_tips_grey = 0x7f0e00c0;

  public static final int img_triangle = 0x7f0e00c3;

  public static final int img_verify_shield = 0x7f0e00c6;

  public static final int img_wallet_open_failed = 0x7f0e00c7;

  public static final int img_wallet_open_ing = 0x7f0e00c8;

  public static final int oil_refund = 0x7f0e00f8;

  public static final int wallet_camera_red = 0x7f0e0111;

  /**
   * wallet_ear_invisible and wallet_ear_visible take adjacent entries 0x112 and 0x113, because i
   * sorts before v.
   */
  public static final int wallet_ear_invisible = 0x7f0e0112;

  public static final int wallet_ear_visible = 0x7f0e0113;

  private R$mipmap() {
  }
}
