/*
 * Holds integer identifiers for views in the app's layouts. Several match the view-binding fields
 * used here, such as tv_take_picture, btn_check, surfacePreview and tv_status_bar. fl_container is
 * also passed directly to the transaction that attaches the marker fragment. The private
 * constructor prevents instances.
 */
package com.ixtatro.fanvideo;

public final class R$id {
  public static final int btn_check = 2131296461;

  public static final int btn_complete = 2131296463;

  public static final int btn_custom_video = 2131296467;

  public static final int btn_retry = 2131296479;

  public static final int btn_sys_video = 2131296482;

  public static final int circle_progress_bar = 2131296516;

  public static final int fl_container = 2131296731;

  public static final int iv_close = 2131296891;

  public static final int iv_img = 2131296919;

  public static final int rl_bottom = 2131297569;

  public static final int rl_marker = 2131297578;

  public static final int rl_take_pic = 2131297585;

  public static final int surfacce = 2131297722;

  public static final int surfacePreview = 2131297723;

  public static final int tv_cancel = 2131297874;

  public static final int tv_message = 2131298098;

  public static final int tv_record_tips = 2131298213;

  public static final int tv_reset = 2131298225;

  public static final int tv_status_bar = 2131298268;

  public static final int tv_take_picture = 2131298276;

  public static final int video_view = 2131298377;

  private R$id() {}
}
