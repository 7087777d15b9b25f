/*
 * Gives each layout name a fixed int identifier as a compile-time constant. Fields are declared in
 * sorted name order with strictly rising values from 2131493064 to 2131493423, so every value is
 * distinct, and a change here only reaches callers after they recompile.
 */
package com.ixtatro.waybill;

public final class R$layout {
  public static final int dialog_dr_load_unload_location = 2131493064;

  public static final int item_grid_photo_new = 2131493118;

  public static final int layout_load_unload_take_photo = 2131493151;

  /**
   * The three layout_location_ entries are consecutive (2131493152 to 2131493154) and distinct;
   * choosing among them means choosing a different number, not adjusting one.
   */
  public static final int layout_location_failed = 2131493152;

  public static final int layout_location_ing = 2131493153;

  public static final int layout_location_success = 2131493154;

  public static final int layout_receipt_take_photo = 2131493155;

  /**
   * The waybill_activity_ run covers 2131493396 to 2131493402 with no gap, while the jump from
   * layout_receipt_take_photo (2131493155) to here shows that values are not evenly spread.
   */
  public static final int waybill_activity_detail = 2131493396;

  public static final int waybill_activity_load_unload_info = 2131493397;

  public static final int waybill_activity_load_unload_photo = 2131493398;

  public static final int waybill_activity_main = 2131493399;

  public static final int waybill_activity_search = 2131493400;

  public static final int waybill_activity_select_car = 2131493401;

  public static final int waybill_activity_select_load_unload = 2131493402;

  public static final int waybill_common_item = 2131493403;

  public static final int waybill_common_refresh_layout = 2131493404;

  public static final int waybill_dialog_other_fee = 2131493405;

  public static final int waybill_dialog_service_fee = 2131493406;

  public static final int waybill_driver_gps_tracks = 2131493407;

  public static final int waybill_exception_view = 2131493408;

  public static final int waybill_fragment_base = 2131493409;

  public static final int waybill_fragment_index = 2131493410;

  public static final int waybill_fragment_main = 2131493411;

  public static final int waybill_item_load_unload_goodsinfo = 2131493412;

  public static final int waybill_item_load_unload_photo = 2131493413;

  public static final int waybill_item_other_fee = 2131493414;

  public static final int waybill_item_select_car = 2131493415;

  public static final int waybill_item_select_load_unload = 2131493416;

  public static final int waybill_layout_common_search = 2131493417;

  public static final int waybill_layout_tab_item = 2131493418;

  public static final int waybill_layout_waybill_detail_info = 2131493419;

  public static final int waybill_layout_waybill_detail_list = 2131493420;

  /**
   * waybill_load_unload_info_item, its _footer and its _more variants take 2131493421 to
   * 2131493423, the three highest values, because their names sort last.
   */
  public static final int waybill_load_unload_info_item = 2131493421;

  public static final int waybill_load_unload_info_item_footer = 2131493422;

  public static final int waybill_load_unload_info_item_more = 2131493423;

  private R$layout() {}
}
