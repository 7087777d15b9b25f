/*
 * Collects the integer ids of the views in this package's layouts. Each is a static final int with
 * a constant initialiser, and Java inlines such constants into callers when they compile. A
 * changed value here therefore reaches other classes only after they are recompiled.
 */
package com.ixtatro.module_login;

public final class R$id {
  /**
   * Values rise with the alphabetical order of the names but skip numbers, as from 0x7f0900c8 to
   * 0x7f0900d8, so the ids do not form a dense range and none can be derived from a neighbour.
   */
  public static final int btn_agree = 0x7f0900c8;

  public static final int btn_no_agree = 0x7f0900d8;

  public static final int btn_one_key = 0x7f0900da;

  public static final int cb_check_password_look = 0x7f0900ee;

  public static final int cb_check_password_look_confirm = 0x7f0900ef;

  public static final int checkbox = 0x7f0900fa;

  public static final int et_code = 0x7f090196;

  public static final int et_password = 0x7f0901af;

  public static final int et_password_confirm = 0x7f0901b0;

  public static final int et_phone = 0x7f0901b1;

  public static final int iv_back = 0x7f090266;

  public static final int iv_clear = 0x7f090279;

  public static final int iv_close = 0x7f09027b;

  public static final int iv_code = 0x7f09027c;

  public static final int iv_pass = 0x7f0902a7;

  public static final int iv_pass_confirm = 0x7f0902a8;

  public static final int iv_password_clear = 0x7f0902a9;

  public static final int iv_password_clear_confirm = 0x7f0902aa;

  public static final int iv_phone = 0x7f0902ad;

  public static final int ll_code = 0x7f090302;

  public static final int ll_password = 0x7f090327;

  /**
   * Names are used exactly as spelled, here and in webView below, so a reference written
   * differently will not compile.
   */
  public static final int ll_password_comfirm = 0x7f090328;

  public static final int ll_phone = 0x7f090329;

  public static final int ll_toast = 0x7f090342;

  public static final int ll_top = 0x7f090343;

  public static final int ll_type_code = 0x7f09034a;

  public static final int ll_type_password = 0x7f09034c;

  public static final int tv_bottom = 0x7f090648;

  public static final int tv_btn_check = 0x7f09064c;

  public static final int tv_call_phone = 0x7f09064e;

  public static final int tv_check = 0x7f090673;

  public static final int tv_forget_content = 0x7f0906d6;

  public static final int tv_forget_title = 0x7f0906d7;

  public static final int tv_info = 0x7f0906fa;

  public static final int tv_login_content = 0x7f09071f;

  public static final int tv_login_title = 0x7f090721;

  public static final int tv_logout = 0x7f090722;

  public static final int tv_logout_cancel = 0x7f090724;

  public static final int tv_logout_content = 0x7f090725;

  public static final int tv_other_phone_login = 0x7f090773;

  public static final int tv_password_forget = 0x7f09077a;

  public static final int tv_phone = 0x7f09077e;

  public static final int tv_refuse = 0x7f0907a7;

  public static final int tv_right = 0x7f0907b2;

  public static final int tv_server_right = 0x7f0907c2;

  public static final int tv_slogan = 0x7f0907d5;

  public static final int tv_status_bar = 0x7f0907dc;

  public static final int tv_title = 0x7f0907f1;

  public static final int tv_type_code = 0x7f090805;

  public static final int tv_type_code_line = 0x7f090806;

  public static final int tv_type_password = 0x7f090807;

  public static final int tv_type_password_line = 0x7f090808;

  public static final int view_pager = 0x7f090851;

  public static final int webView = 0x7f09085d;

  /**
   * Blocks instantiation from outside the class, since it holds only constants.
   */
  private R$id() {}
}
