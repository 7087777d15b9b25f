/*
 * Names the int ids assigned to views, which layouts attach with android:id and code looks up
 * through findViewById. An id only says which view to look for. findViewById returns null when the
 * searched tree holds no view with that id, so one id can be reused across several layouts, and
 * each lookup must be made on the right root. Values rise within each of two runs, and the second
 * run's ids interleave with the first's.
 */
package com.ixtatro.mvpbase;

public final class R$id {
    /**
     * Worked id: 2131296435 is 0x7F0900B3, with package byte 0x7F, type byte 0x09 and entry 0xB3;
     * every view id here shares the 0x7F09 prefix.
     */
    public static final int bodyContent = 2131296435;

    public static final int bodyItem = 2131296436;

    public static final int btn_album = 2131296457;

    public static final int btn_camera = 2131296458;

    public static final int btn_check = 2131296461;

    public static final int btn_left = 2131296471;

    public static final int btn_right = 2131296480;

    public static final int cl_info = 2131296539;

    public static final int cl_sign = 2131296555;

    public static final int cl_title = 2131296557;

    public static final int closed_img = 2131296565;

    public static final int common_exception_img = 2131296572;

    public static final int common_exception_tv = 2131296573;

    /**
     * R$layout also has the name common_exception_view, with id 2131493031. This id identifies a
     * view inside a tree, that one a layout to inflate, and passing either where the other is
     * expected looks in the wrong table.
     */
    public static final int common_exception_view = 2131296574;

    /**
     * As with common_exception_view, R$layout.common_no_net_view is a separate id, 2131493033.
     */
    public static final int common_no_net_view = 2131296575;

    public static final int divider_one = 2131296631;

    public static final int divider_two = 2131296632;

    public static final int dr_address_selector_view = 2131296633;

    public static final int empty_view = 2131296653;

    public static final int et_input = 2131296668;

    public static final int et_remarks = 2131296693;

    public static final int et_search = 2131296695;

    public static final int group_add_image = 2131296769;

    public static final int img_web_back = 2131296809;

    public static final int item_text_tv = 2131296850;

    /**
     * iv_arrow1 and iv_arrow2 have consecutive ids, 2131296866 and 2131296867, but that adjacency
     * only follows name order and carries no meaning.
     */
    public static final int iv_arrow1 = 2131296866;

    public static final int iv_arrow2 = 2131296867;

    public static final int iv_back = 2131296870;

    public static final int iv_camera_img = 2131296875;

    public static final int iv_clear = 2131296889;

    public static final int iv_close = 2131296891;

    public static final int iv_delete = 2131296893;

    public static final int iv_example_car = 2131296901;

    public static final int iv_example_head = 2131296902;

    public static final int iv_img = 2131296919;

    public static final int iv_permission = 2131296939;

    public static final int iv_permission_top_img = 2131296940;

    public static final int iv_search = 2131296952;

    public static final int iv_title_right = 2131296964;

    public static final int keyboard_view = 2131296983;

    public static final int layout_content = 2131296988;

    /**
     * R$layout also has layout_title, at 2131493162; this constant is the view id, not the layout.
     */
    public static final int layout_title = 2131296992;

    public static final int length_checkbox = 2131296999;

    public static final int ll_content = 2131297031;

    public static final int ll_contract = 2131297032;

    public static final int ll_fee_info = 2131297038;

    public static final int ll_right = 2131297074;

    /**
     * ll_wheel_day, ll_wheel_month and ll_wheel_year are separate from wheel_day, wheel_month and
     * wheel_year further down; each of the six is its own view id.
     */
    public static final int ll_wheel_day = 2131297111;

    public static final int ll_wheel_month = 2131297112;

    public static final int ll_wheel_year = 2131297113;

    public static final int more_ll = 2131297168;

    /**
     * mtv_cancel and tv_cancel, like mtv_check, tv_check and btn_check, are different ids, so code
     * must use the same prefix the layout uses or findViewById returns null.
     */
    public static final int mtv_cancel = 2131297193;

    public static final int mtv_check = 2131297194;

    public static final int mtv_close = 2131297195;

    public static final int mtv_reset = 2131297196;

    public static final int mtv_sure = 2131297197;

    public static final int permissionsLayout = 2131297488;

    public static final int popuwindow_list = 2131297500;

    public static final int pwdEdit = 2131297529;

    public static final int rc_img = 2131297532;

    /**
     * recycle_view, recycle_view_axles and recycle_view_carnum are three ids, so a tree holding
     * several lists can tell each list apart.
     */
    public static final int recycle_view = 2131297544;

    public static final int recycle_view_axles = 2131297545;

    public static final int recycle_view_carnum = 2131297546;

    public static final int refresh_layout = 2131297551;

    public static final int rl_station = 2131297583;

    public static final int text_rule = 2131297763;

    public static final int tv_agree = 2131297831;

    public static final int tv_album = 2131297832;

    public static final int tv_area = 2131297844;

    public static final int tv_axles_title = 2131297850;

    public static final int tv_camera = 2131297871;

    public static final int tv_camera_add_bg = 2131297872;

    public static final int tv_camera_add_info = 2131297873;

    public static final int tv_cancel = 2131297874;

    public static final int tv_cancel_search = 2131297875;

    public static final int tv_carnum_color_title = 2131297890;

    public static final int tv_check = 2131297907;

    public static final int tv_city = 2131297911;

    public static final int tv_close = 2131297914;

    public static final int tv_confirm = 2131297924;

    public static final int tv_content = 2131297936;

    public static final int tv_content_tips = 2131297937;

    public static final int tv_dialog_title = 2131297967;

    public static final int tv_fee_unit = 2131298000;

    public static final int tv_image_count = 2131298041;

    public static final int tv_info = 2131298042;

    public static final int tv_message = 2131298098;

    public static final int tv_name = 2131298117;

    public static final int tv_net_retry = 2131298121;

    public static final int tv_permission_top_info = 2131298172;

    public static final int tv_permission_top_title = 2131298173;

    public static final int tv_progress_title = 2131298194;

    public static final int tv_province = 2131298200;

    public static final int tv_rule = 2131298232;

    public static final int tv_save_photo_btn = 2131298234;

    public static final int tv_save_use = 2131298235;

    public static final int tv_selector = 2131298239;

    public static final int tv_text_count = 2131298279;

    public static final int tv_title = 2131298289;

    /**
     * tv_title_right and tv_title_right2 differ only by the trailing 2 and have ids 2131298290 and
     * 2131298291.
     */
    public static final int tv_title_right = 2131298290;

    public static final int tv_title_right2 = 2131298291;

    public static final int tv_total_fee = 2131298295;

    public static final int tv_update_btn = 2131298327;

    public static final int tv_version_des = 2131298340;

    public static final int tv_version_name = 2131298341;

    public static final int tv_webview_title = 2131298353;

    public static final int view_pager_photo = 2131298386;

    public static final int webview = 2131298399;

    /**
     * This webview_progress is a view id; R$drawable.webview_progress is a separate drawable id,
     * 2131232066.
     */
    public static final int webview_progress = 2131298400;

    public static final int wheel_day = 2131298402;

    public static final int wheel_month = 2131298403;

    public static final int wheel_year = 2131298404;

    public static final int write_sign_view = 2131298416;

    /**
     * Second run: activity_base at 2131296347 is lower than every first-run id. R$layout holds a
     * layout of the same name with id 2131492916.
     */
    public static final int activity_base = 2131296347;

    public static final int messageText = 2131297157;

    public static final int negativeBtn = 2131297445;

    public static final int positiveBtn = 2131297504;

    public static final int progress = 2131297508;

    public static final int request_lottie = 2131297557;

    private R$id() {}
}
