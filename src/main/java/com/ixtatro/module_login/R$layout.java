/*
 * Gives integer ids for this package's layout resources, the values that layout inflation and
 * setContentView take. Like the other resource holders it is final with a private constructor, and
 * its constants are inlined into callers at compile time.
 */
package com.ixtatro.module_login;

public final class R$layout {
  public static final int acitivity_one_key_longin = 0x7f0c0030;

  public static final int activity_custom_web = 0x7f0c003d;

  public static final int activity_forget_pass = 0x7f0c0044;

  public static final int activity_log_out = 0x7f0c0047;

  public static final int activity_login = 0x7f0c0048;

  public static final int activity_main = 0x7f0c0049;

  public static final int activity_one_key_second_check = 0x7f0c0054;

  public static final int activity_reset_password = 0x7f0c0057;

  public static final int dialog_agreement = 0x7f0c00bd;

  public static final int dialog_service_phone = 0x7f0c00d5;

  public static final int fragment_login_type_code = 0x7f0c00df;

  public static final int fragment_login_type_password = 0x7f0c00e0;

  private R$layout() {}
}
