/*
 * Holds integer identifiers for drawable resources, among them the launcher icon layers and the
 * backgrounds and selectors named for the camera take-picture button; the private constructor
 * blocks instantiation.
 */
package com.ixtatro.fanvideo;

public final class R$drawable {
  public static final int dialog_request_bg = 2131231335;

  public static final int ic_launcher_background = 2131231371;

  public static final int ic_launcher_foreground = 2131231372;

  public static final int selector_camera_take_pic_btn = 2131231783;

  public static final int seletor_btn_normal = 2131231805;

  public static final int shape_camera_take_pic_btn = 2131231824;

  public static final int shape_camera_take_pic_btn_press = 2131231825;

  public static final int shape_red_btn_bg = 2131231849;

  public static final int shape_red_no_click_bg = 2131231850;

  private R$drawable() {}
}
