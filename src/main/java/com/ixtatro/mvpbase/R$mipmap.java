/*
 * Holds int ids for mipmap resources, loaded through calls such as ContextCompat.getDrawable or
 * ImageView.setImageResource. Those calls pick the variant for the current screen density at
 * runtime. The constant is only a key; the image behind it comes from the resource table. Two runs
 * of fields each rise in id order, and the second run's ids interleave with the first's.
 */
package com.ixtatro.mvpbase;

public final class R$mipmap {
    /**
     * Worked id: 2131623937 is 0x7F0E0001, with package 0x7F, type 0x0E and entry 1; every mipmap
     * field shares the 0x7F0E prefix.
     */
    public static final int add_img = 2131623937;

    public static final int arrow_grey_right = 2131623938;

    public static final int bg_common_notice_head = 2131623948;

    public static final int bg_version_update = 2131623951;

    public static final int camera_2 = 2131623956;

    public static final int common_dialog_black_close = 2131623968;

    public static final int common_dialog_circle_white_close = 2131623969;

    /**
     * common_down_black_icon here and common_down_grey_icon in the second run are separate images
     * with their own ids. The same holds for the matching up_ pair and for
     * common_wide_grey_right_16_icon and common_wide_black_right_16_icon.
     */
    public static final int common_down_black_icon = 2131623970;

    public static final int common_left_black_icon = 2131623972;

    public static final int common_left_grey_icon = 2131623973;

    public static final int common_right_black_icon = 2131623974;

    public static final int common_right_grey_icon = 2131623975;

    public static final int common_search_content_clear_icon = 2131623976;

    public static final int common_tab_search = 2131623977;

    public static final int common_up_black_icon = 2131623978;

    public static final int common_wide_grey_right_16_icon = 2131623981;

    public static final int dialog_bottom_close = 2131623983;

    public static final int dialog_close = 2131623984;

    public static final int dr_receive_detail_cuohao = 2131623990;

    public static final int ic_com_circle_grey = 2131624002;

    public static final int ic_com_circle_red_select = 2131624003;

    public static final int ic_dialog_close_grey = 2131624004;

    public static final int ic_dr_waybill_contract = 2131624005;

    /**
     * ic_launcher and ic_launcher_round are two ids, 2131624006 and 2131624007; code that asks for
     * one does not get the other.
     */
    public static final int ic_launcher = 2131624006;

    public static final int ic_launcher_round = 2131624007;

    public static final int img_back = 2131624066;

    public static final int img_common_exception = 2131624073;

    public static final int img_company_choose = 2131624074;

    public static final int img_driver_gps_position = 2131624078;

    public static final int img_head_example = 2131624085;

    public static final int img_no_net = 2131624094;

    public static final int img_no_select = 2131624095;

    public static final int img_selected_red = 2131624104;

    public static final int location_blue = 2131624145;

    public static final int login_delete = 2131624154;

    public static final int logo_circle = 2131624163;

    public static final int waybill_detail_contacts_icon = 2131624215;

    /**
     * R$drawable also declares welcome_logo, with id 2131232067; the two are different resources
     * of different types.
     */
    public static final int welcome_logo = 2131624234;

    public static final int welcome_top_bg = 2131624235;

    /**
     * The second run starts at blue_car, 2131623953, which lies between bg_version_update at
     * 2131623951 and camera_2 at 2131623956 from the first run.
     */
    public static final int blue_car = 2131623953;

    public static final int car_head_big = 2131623964;

    public static final int common_down_grey_icon = 2131623971;

    public static final int common_up_grey_icon = 2131623979;

    public static final int common_wide_black_right_16_icon = 2131623980;

    public static final int default_img_error = 2131623982;

    public static final int green_car = 2131624001;

    public static final int ic_notice_activity = 2131624012;

    public static final int ic_notice_system = 2131624013;

    public static final int ic_notice_transaction = 2131624014;

    public static final int ic_notice_transport = 2131624015;

    public static final int ic_permission_call = 2131624016;

    public static final int ic_permission_camera = 2131624017;

    public static final int ic_permission_file = 2131624018;

    public static final int ic_permission_location = 2131624019;

    public static final int id_card_key_delete = 2131624064;

    public static final int img_driver_gps_end = 2131624077;

    public static final int img_driver_gps_start = 2131624079;

    /**
     * The _example images come in pairs, front and back for the driver, tractor and vehicle
     * licence names and face and back for the id card names. Each side has its own id.
     */
    public static final int img_driver_license_back_example = 2131624080;

    public static final int img_driver_license_front_example = 2131624081;

    public static final int img_id_card_back_example = 2131624086;

    public static final int img_id_card_face_example = 2131624087;

    public static final int img_qualification_example = 2131624099;

    public static final int img_road_transport_license = 2131624102;

    public static final int img_take_photo = 2131624107;

    public static final int img_tractor_license_back_example = 2131624129;

    public static final int img_tractor_license_front_example = 2131624130;

    public static final int img_vehicle_license_back_example = 2131624132;

    public static final int img_vehicle_license_front_example = 2131624133;

    public static final int receipt_example = 2131624188;

    public static final int toast_complete = 2131624206;

    public static final int toast_error = 2131624207;

    /**
     * The waybill_detail_ group is split across runs. waybill_detail_contacts_icon sits in the
     * first run at 2131624215, while cancel and the wait_ images sit in the second, numbered
     * around it from 2131624214 to 2131624222.
     */
    public static final int waybill_detail_cancel = 2131624214;

    public static final int waybill_detail_wait_done = 2131624216;

    public static final int waybill_detail_wait_load = 2131624217;

    public static final int waybill_detail_wait_receive = 2131624218;

    public static final int waybill_detail_wait_release = 2131624219;

    public static final int waybill_detail_wait_settle = 2131624220;

    public static final int waybill_detail_wait_sign = 2131624221;

    public static final int waybill_detail_wait_unload = 2131624222;

    public static final int yellew_car = 2131624236;

    public static final int yellow_green_car = 2131624237;

    private R$mipmap() {}
}
