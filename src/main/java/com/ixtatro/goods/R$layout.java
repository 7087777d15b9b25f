/*
 * Holds layout resource ids as named int constants in a class that cannot be instantiated. Six of
 * these names, such as goods_item_other_fee and item_sift_selector, also appear as R.layout keys
 * in DataBinderMapperImpl's layoutIds.
 */
package com.ixtatro.goods;

public final class R$layout {
  public static final int dialog_goods_sift_selector = 2131493066;

  public static final int goods_activity_info_detail = 2131493091;

  public static final int goods_activity_resource_detail = 2131493092;

  public static final int goods_activity_resource_search = 2131493093;

  public static final int goods_dialog_other_fee = 2131493094;

  public static final int goods_exception_view = 2131493095;

  public static final int goods_fragment = 2131493096;

  public static final int goods_fragment_source_base = 2131493097;

  public static final int goods_item_info_detail = 2131493098;

  public static final int goods_item_other_fee = 2131493099;

  public static final int goods_item_resource_list = 2131493100;

  public static final int goods_item_resource_more = 2131493101;

  public static final int goods_item_resource_route_info = 2131493102;

  public static final int goods_layout_resource_base_info = 2131493103;

  public static final int goods_layout_resource_detail_list = 2131493104;

  public static final int goods_refresh_layout = 2131493105;

  public static final int item_address_selector = 2131493106;

  /**
   * The value jumps from 2131493106 to 2131493126 here, so layout ids do not form a dense range
   * either.
   */
  public static final int item_sift_selector = 2131493126;

  public static final int pop_dr_address_selector = 2131493231;

  public static final int pop_release_time_selector = 2131493232;

  private R$layout() {
  }
}
