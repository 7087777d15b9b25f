/*
 * Holds int identifiers for string resources, grouped by name prefix, so other code can name a
 * string by a constant instead of a raw number. Each field is a public static final int with a
 * constant initializer, so the Java compiler copies its value into every class that reads it. A
 * changed value here reaches those callers only after they are recompiled. The class keeps no
 * state and has no methods, and its private constructor leaves the static fields as the only way
 * to use it.
 */
package com.luck.picture.lib;

/**
 * Declared final so it cannot be subclassed; together with the private constructor below, it can
 * only be used through its static fields.
 */
public final class R$string {

  /**
   * abc
   */
  public static final int abc_action_menu_overflow_description = 2131820552;
  /**
   * The abc_ group's 27 values run without gaps from 2131820550 to 2131820576. They rise in
   * alphabetical order of the field names, not in declaration order:
   * abc_action_bar_home_description is 2131820550 and abc_toolbar_collapse_description is
   * 2131820576. A field added here needs a value no other field in the class already uses, since
   * code that compares identifiers could not tell two names with one number apart.
   */
  public static final int abc_menu_delete_shortcut_label = 2131820560;
  public static final int abc_menu_shift_shortcut_label = 2131820564;
  public static final int abc_menu_enter_shortcut_label = 2131820561;
  public static final int abc_prepend_shortcut_label = 2131820567;
  public static final int abc_menu_space_shortcut_label = 2131820565;
  public static final int abc_searchview_description_search = 2131820571;
  public static final int abc_searchview_description_submit = 2131820572;
  public static final int abc_menu_function_shortcut_label = 2131820562;
  public static final int abc_menu_sym_shortcut_label = 2131820566;
  public static final int abc_searchview_description_clear = 2131820569;
  public static final int abc_searchview_description_query = 2131820570;
  public static final int abc_searchview_description_voice = 2131820573;
  public static final int abc_activitychooserview_choose_application = 2131820555;
  public static final int abc_toolbar_collapse_description = 2131820576;
  public static final int abc_activity_chooser_view_see_all = 2131820554;
  public static final int abc_menu_ctrl_shortcut_label = 2131820559;
  public static final int abc_capital_off = 2131820556;
  public static final int abc_search_hint = 2131820568;
  public static final int abc_menu_alt_shortcut_label = 2131820558;
  public static final int abc_menu_meta_shortcut_label = 2131820563;
  public static final int abc_shareactionprovider_share_with_application = 2131820575;
  public static final int abc_action_bar_home_description = 2131820550;
  public static final int abc_action_bar_up_description = 2131820551;
  public static final int abc_action_mode_done = 2131820553;
  public static final int abc_capital_on = 2131820557;
  public static final int abc_shareactionprovider_share_with = 2131820574;

  /**
   * notification
   */

  public static final int status_bar_notification_info_overflow = 2131821632;

  /**
   * search
   */
  public static final int search_menu_title = 2131821609;

  /**
   * pic
   */

  public static final int ps_stop_audio = 2131821579;
  /**
   * The ps_ block likewise holds 76 consecutive values, from 2131821512 (ps_all_audio) to
   * 2131821587 (ps_webp_tag), ordered alphabetically by name, so the order of declarations carries
   * no meaning. For example, ps_stop_audio above is 2131821579, falling between ps_send_num at
   * 2131821578 and ps_take_picture at 2131821580.
   */
  public static final int ps_confirm = 2131821524;
  public static final int ps_go_setting = 2131821538;
  public static final int ps_default_original_image = 2131821529;
  public static final int ps_done_front_num = 2131821531;
  public static final int ps_rule = 2131821564;
  public static final int ps_select = 2131821569;
  public static final int ps_webp_tag = 2131821587;
  public static final int ps_audio_error = 2131821515;
  public static final int ps_quit_audio = 2131821562;
  public static final int ps_completed = 2131821523;
  public static final int ps_all_audio = 2131821512;
  public static final int ps_pause_audio = 2131821550;
  public static final int ps_play_audio = 2131821552;
  public static final int ps_please = 2131821553;
  public static final int ps_min_img_num = 2131821546;
  public static final int ps_min_video_num = 2131821547;
  public static final int ps_cancel = 2131821519;
  public static final int ps_select_max_size = 2131821572;
  public static final int ps_min_audio_num = 2131821545;
  public static final int ps_video_error = 2131821584;
  public static final int ps_select_video_min_second = 2131821576;
  public static final int ps_original_image = 2131821549;
  public static final int ps_done = 2131821530;
  public static final int ps_video_toast = 2131821585;
  public static final int ps_send = 2131821577;
  public static final int ps_error = 2131821536;
  public static final int ps_prompt_image_content = 2131821560;
  public static final int ps_editor = 2131821532;
  public static final int ps_use_sound = 2131821583;
  public static final int ps_save_success = 2131821567;
  public static final int ps_save_image_error = 2131821566;
  public static final int ps_select_no_support = 2131821574;
  public static final int ps_select_min_size = 2131821573;
  public static final int ps_gif_tag = 2131821537;
  public static final int ps_data_exception = 2131821527;
  public static final int ps_use_camera = 2131821582;
  public static final int ps_data_null = 2131821528;
  public static final int ps_not_crop_data = 2131821548;
  public static final int ps_preview_num = 2131821557;
  public static final int ps_send_num = 2131821578;
  public static final int ps_audio_empty = 2131821514;
  public static final int ps_empty = 2131821533;
  public static final int ps_record_video = 2131821563;
  public static final int ps_preview = 2131821555;
  public static final int ps_tape = 2131821581;
  public static final int ps_prompt_video_content = 2131821561;
  public static final int ps_prompt_audio_content = 2131821559;
  public static final int ps_save_audio_error = 2131821565;
  public static final int ps_take_picture = 2131821580;
  public static final int ps_message_audio_max_num = 2131821542;
  public static final int ps_choose_limit_seconds = 2131821520;
  public static final int ps_choose_max_seconds = 2131821521;
  public static final int ps_choose_min_seconds = 2131821522;
  public static final int ps_prompt = 2131821558;
  public static final int ps_message_max_num = 2131821543;
  public static final int ps_message_video_max_num = 2131821544;
  public static final int ps_save_video_error = 2131821568;
  public static final int ps_empty_audio_title = 2131821534;
  public static final int ps_warning = 2131821586;
  public static final int ps_photograph = 2131821551;
  public static final int ps_select_video_max_second = 2131821575;
  public static final int ps_select_audio_max_second = 2131821570;
  public static final int ps_select_audio_min_second = 2131821571;
  public static final int ps_camera = 2131821516;
  public static final int ps_jurisdiction = 2131821539;
  public static final int ps_camera_roll = 2131821517;
  public static final int ps_camera_roll_num = 2131821518;
  public static final int ps_empty_title = 2131821535;
  public static final int ps_current_month = 2131821525;
  public static final int ps_please_select = 2131821554;
  public static final int ps_current_week = 2131821526;
  public static final int ps_long_chart = 2131821541;
  public static final int ps_know = 2131821540;
  public static final int ps_preview_image_num = 2131821556;
  /**
   * Declared last but numbered second in its block: 2131821513 follows ps_all_audio at 2131821512,
   * because ps_audio sorts right after it by name.
   */
  public static final int ps_audio = 2131821513;


  /**
   * Private and empty, so nothing outside the class can create an instance; none is needed because
   * every member is static.
   */
  private R$string() {
  }
}
