/*
 * Layout resource IDs, 40 in all, each an int constant rising with its name's sort order from
 * activity_about_us at 2131492913 to view_empty_car_manage at 2131493385. Values are unique and
 * lie above every view ID and below every mipmap ID in this package, so none can equal one of
 * those. As constant variables they are copied into calling code at build time, so a changed value
 * takes effect for a caller only once it is recompiled.
 */
package com.ixtatro.mine;

public final class R$layout {
    public static final int activity_about_us = 2131492913;
    public static final int activity_add_car = 2131492914;
    public static final int activity_agreement = 2131492915;
    public static final int activity_car_detail = 2131492918;
    public static final int activity_car_type = 2131492919;
    public static final int activity_message = 2131492939;
    public static final int activity_message_detail = 2131492940;
    public static final int activity_mine_car = 2131492941;
    public static final int activity_mine_feedback = 2131492942;
    public static final int activity_mine_identity_auth = 2131492943;
    public static final int activity_mine_identity_authed = 2131492944;
    public static final int activity_protocal = 2131492950;
    public static final int activity_setting = 2131492952;
    public static final int dialog_license_number_input = 2131493068;
    public static final int dialog_license_plate_color = 2131493069;
    public static final int fragment_idcard_auth = 2131493086;
    public static final int fragment_mine_driver_lisence_auth = 2131493089;
    public static final int fragment_mine_work_qua_auth = 2131493090;
    public static final int item_bottom_grid = 2131493110;
    public static final int item_car_type_search = 2131493111;
    public static final int item_dialog_flowlayout = 2131493114;
    public static final int item_license_plate_color = 2131493119;
    public static final int item_mine_car = 2131493121;
    public static final int item_mine_message = 2131493122;
    /**
     * The six layout_authed_ IDs are consecutive (2131493136 to 2131493141), as are the six
     * layout_car_ ones (2131493142 to 2131493147), yet the next entry jumps to 2131493150, so the
     * run cannot be extended by adding one.
     */
    public static final int layout_authed_driver_license = 2131493136;
    public static final int layout_authed_head_fail = 2131493137;
    public static final int layout_authed_head_success = 2131493138;
    public static final int layout_authed_head_wait_verify = 2131493139;
    public static final int layout_authed_id_card = 2131493140;
    public static final int layout_authed_work_qua = 2131493141;
    public static final int layout_car_drive_license = 2131493142;
    public static final int layout_car_drive_license_detail = 2131493143;
    public static final int layout_car_road_trans_license = 2131493144;
    public static final int layout_car_road_trans_license_detail = 2131493145;
    public static final int layout_car_tractor_license = 2131493146;
    public static final int layout_car_tractor_license_detail = 2131493147;
    public static final int layout_license_head_success = 2131493150;
    public static final int mine_dialog_bottom_grid = 2131493178;
    public static final int mine_fragment = 2131493179;
    public static final int view_empty_car_manage = 2131493385;

    /**
     * The only constructor, private, so the class is never instantiated.
     */
    private R$layout() {
    }
}
