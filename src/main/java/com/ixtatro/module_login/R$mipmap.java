/*
 * Holds the integer ids of this package's mipmap images, each a constant that is inlined into
 * compiled callers. The private constructor keeps the class from being instantiated outside it.
 */
package com.ixtatro.module_login;

public final class R$mipmap {
  public static final int back_white = 0x7f0e0009;

  public static final int btn_check = 0x7f0e0012;

  public static final int btn_check_normal = 0x7f0e0013;

  public static final int ic_launcher = 0x7f0e0046;

  public static final int ic_launcher_round = 0x7f0e0047;

  public static final int img_back = 0x7f0e0082;

  /**
   * The names login_account, login_code and login_wx also appear in the string id class with
   * different values. The holder class chosen therefore decides whether an image or a text
   * resource is looked up.
   */
  public static final int login_account = 0x7f0e00d4;

  public static final int login_bg = 0x7f0e00d5;

  public static final int login_check_normal = 0x7f0e00d6;

  public static final int login_check_pressed = 0x7f0e00d7;

  public static final int login_code = 0x7f0e00d8;

  public static final int login_code_bg = 0x7f0e00d9;

  public static final int login_delete = 0x7f0e00da;

  public static final int login_one_key_load_logo = 0x7f0e00db;

  public static final int login_one_login_head_bg = 0x7f0e00dc;

  public static final int login_pass_bg = 0x7f0e00dd;

  public static final int login_pass_icon = 0x7f0e00de;

  public static final int login_phone = 0x7f0e00df;

  public static final int login_wx = 0x7f0e00e0;

  public static final int logo_one_key = 0x7f0e00e4;

  public static final int password_look = 0x7f0e00f9;

  public static final int password_no_look = 0x7f0e00fa;

  public static final int server = 0x7f0e0102;

  public static final int service_phone = 0x7f0e0103;

  public static final int tip1 = 0x7f0e010d;

  private R$mipmap() {}
}
