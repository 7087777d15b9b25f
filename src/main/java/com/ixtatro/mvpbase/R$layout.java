/*
 * Holds int ids for layout resources, passed to LayoutInflater.inflate or Activity.setContentView
 * to build a view tree at runtime. Names with prefixes such as dialog_, item_ and activity_ are
 * only identifiers; the views a layout produces are decided by the resource itself. The second run
 * of fields, from activity_base down, has ids below the first run's start, so source order is not
 * id order.
 */
package com.ixtatro.mvpbase;

public final class R$layout {
    /**
     * Worked id: 2131493031 is 0x7F0C00A7, with package byte 0x7F and type byte 0x0C; every field
     * here shares that prefix.
     */
    public static final int common_exception_view = 2131493031;

    public static final int common_layout_search = 2131493032;

    public static final int common_no_net_view = 2131493033;

    public static final int common_refresh_layout = 2131493035;

    public static final int dialog_axles_select = 2131493054;

    public static final int dialog_common_address_seletor = 2131493056;

    public static final int dialog_common_auth = 2131493057;

    public static final int dialog_common_btn_one = 2131493058;

    public static final int dialog_common_btn_two = 2131493059;

    public static final int dialog_dr_choose_company = 2131493063;

    public static final int dialog_dr_waybill_contract = 2131493065;

    public static final int dialog_id_card_input = 2131493067;

    public static final int dialog_pay_password = 2131493071;

    public static final int dialog_permission_go = 2131493072;

    public static final int dialog_permission_top = 2131493073;

    public static final int dialog_progress = 2131493074;

    /**
     * dialog_request_progress and dialog_request_progress_lottie are adjacent ids, 2131493075 and
     * 2131493076, and name two separate layouts.
     */
    public static final int dialog_request_progress = 2131493075;

    public static final int dialog_request_progress_lottie = 2131493076;

    public static final int dialog_take_photo = 2131493078;

    public static final int dialog_upload_head_img = 2131493079;

    public static final int dialog_version_update = 2131493080;

    public static final int item_axles_select = 2131493107;

    public static final int item_common_address_selector = 2131493112;

    public static final int item_company_list = 2131493113;

    public static final int item_grid_load_photo = 2131493117;

    public static final int layout_common_address_seletor = 2131493148;

    public static final int layout_dialog_month = 2131493149;

    public static final int layout_title = 2131493162;

    public static final int permissions_item = 2131493227;

    /**
     * popuwindow_list_only_text here and popuwindow_apdter_only_text in the second run are
     * distinct layouts, with ids 2131493235 and 2131493234.
     */
    public static final int popuwindow_list_only_text = 2131493235;

    public static final int request_permission_layout = 2131493259;

    public static final int toast_custom = 2131493373;

    public static final int view_add_image_list = 2131493384;

    public static final int view_upload_img_and_text = 2131493386;

    public static final int activity_base = 2131492916;

    public static final int activity_main = 2131492937;

    public static final int activity_photo_view_pager = 2131492949;

    public static final int activity_write_sign = 2131492986;

    public static final int activity_xieyi = 2131492987;

    public static final int fragment_base = 2131493082;

    public static final int popuwindow_apdter_only_text = 2131493234;

    private R$layout() {}
}
