/*
 * View ID constants, 252 in all, of the kind Android's findViewById takes, one int per name.
 * Values rise with the ASCII sort order of the names, from auth_type at 2131296395 to word_qua at
 * 2131298407, and no two names share a value. The set is not contiguous: the span covers 2013
 * numbers for 252 names, so no ID should be derived from another by adding an offset unless both
 * values are checked here.
 */
package com.ixtatro.mine;

/**
 * Final with only static members, so it cannot be subclassed; each field is a constant variable,
 * which lets it serve as a case label in a switch over an int ID.
 */
public final class R$id {
    /**
     * Smallest value in the class; every value here lies between this and word_qua's 2131298407, a
     * range that overlaps none of the color, drawable, layout, mipmap, string, style or XML IDs in
     * this package.
     */
    public static final int auth_type = 2131296395;
    /**
     * The cl_ names run from 2131296518 to 2131296560 with gaps: cl_car at 2131296522 is followed
     * by cl_clear_cache at 2131296523, but cl_cyzg then sits at 2131296525, so neighbours in this
     * list are not always one apart.
     */
    public static final int cl_about_us = 2131296518;
    public static final int cl_bottom_view = 2131296521;
    public static final int cl_car = 2131296522;
    public static final int cl_clear_cache = 2131296523;
    public static final int cl_cyzg = 2131296525;
    public static final int cl_driver_license = 2131296526;
    public static final int cl_edit_pass = 2131296527;
    public static final int cl_edit_phone = 2131296528;
    public static final int cl_feedback = 2131296530;
    public static final int cl_hetong = 2131296534;
    public static final int cl_id_card = 2131296536;
    public static final int cl_identify = 2131296538;
    public static final int cl_logout_account = 2131296542;
    public static final int cl_main_trans = 2131296543;
    public static final int cl_number_show = 2131296546;
    public static final int cl_oil = 2131296547;
    public static final int cl_protocal = 2131296550;
    public static final int cl_report = 2131296551;
    public static final int cl_setting = 2131296554;
    public static final int cl_top = 2131296558;
    public static final int cl_update = 2131296559;
    public static final int cl_user = 2131296560;
    /**
     * divider, divider_one and divider_two are three separate IDs, 2131296630 to 2131296632, so
     * each names its own view.
     */
    public static final int divider = 2131296630;
    public static final int divider_one = 2131296631;
    public static final int divider_two = 2131296632;
    public static final int driver_license = 2131296645;
    public static final int et_allow_car = 2131296660;
    public static final int et_input = 2131296668;
    public static final int et_mass_1 = 2131296674;
    public static final int et_mass_2 = 2131296675;
    public static final int et_name_value = 2131296682;
    public static final int et_nature_of_use = 2131296683;
    public static final int et_qualification = 2131296691;
    public static final int et_search_key = 2131296696;
    public static final int et_trans_license = 2131296700;
    /**
     * fail, iv_fail (2131296903) and tv_fail (2131297990) are distinct values, so a lookup must
     * use the exact name of the view it targets; success and verify likewise stand apart from any
     * prefixed name.
     */
    public static final int fail = 2131296715;
    public static final int feedback_value = 2131296717;
    public static final int flow_layout = 2131296739;
    public static final int g_expire = 2131296748;
    public static final int group_after = 2131296770;
    public static final int id_card = 2131296790;
    public static final int in_driving = 2131296820;
    public static final int in_tractor = 2131296839;
    public static final int in_trans = 2131296840;
    /**
     * The iv_ names occupy 2131296863 to 2131296979 in sort order; iv_image (2131296918) and
     * iv_img (2131296919) are adjacent but different IDs.
     */
    public static final int iv_agreement_arrow = 2131296863;
    public static final int iv_alarm = 2131296864;
    public static final int iv_app_icon = 2131296865;
    public static final int iv_back = 2131296870;
    /**
     * The five iv_camera_ IDs are consecutive, 2131296876 to 2131296880, only because their names
     * sort together; iv_tractor_back at 2131296965 and iv_tractor_front at 2131296966 show that
     * back sorts before front, so the order within a front/back pair comes from the name, not its
     * meaning.
     */
    public static final int iv_camera_main_trans = 2131296876;
    public static final int iv_camera_tractor_back = 2131296877;
    public static final int iv_camera_tractor_front = 2131296878;
    public static final int iv_camera_vehicle_back = 2131296879;
    public static final int iv_camera_vehicle_front = 2131296880;
    public static final int iv_car = 2131296882;
    public static final int iv_car_color = 2131296883;
    public static final int iv_car_color_arrow = 2131296884;
    public static final int iv_car_type_arrow = 2131296885;
    public static final int iv_clear = 2131296889;
    public static final int iv_close = 2131296891;
    public static final int iv_detail_back = 2131296894;
    public static final int iv_driver_fu = 2131296895;
    public static final int iv_driver_main = 2131296896;
    public static final int iv_empty = 2131296899;
    public static final int iv_fail = 2131296903;
    public static final int iv_feedback = 2131296904;
    public static final int iv_front = 2131296907;
    public static final int iv_head_bg = 2131296911;
    public static final int iv_identify = 2131296917;
    public static final int iv_image = 2131296918;
    public static final int iv_img = 2131296919;
    public static final int iv_license = 2131296920;
    public static final int iv_mine_back = 2131296929;
    public static final int iv_msg = 2131296930;
    public static final int iv_oil = 2131296933;
    public static final int iv_one = 2131296934;
    public static final int iv_power_type_arrow = 2131296946;
    public static final int iv_red_tip = 2131296947;
    public static final int iv_road_trans = 2131296950;
    public static final int iv_scan = 2131296951;
    public static final int iv_setting = 2131296955;
    public static final int iv_suggestion_arrow = 2131296959;
    public static final int iv_three = 2131296963;
    public static final int iv_tractor_back = 2131296965;
    public static final int iv_tractor_front = 2131296966;
    public static final int iv_two = 2131296968;
    public static final int iv_vehicle_back = 2131296970;
    public static final int iv_vehicle_front = 2131296971;
    public static final int iv_vehicle_number_arrow = 2131296972;
    public static final int iv_wallet = 2131296974;
    public static final int iv_wallet_bg = 2131296975;
    public static final int iv_work_qua = 2131296979;
    public static final int keyboard_view = 2131296983;
    /**
     * line1 to line7 are consecutive, 2131297001 to 2131297007, so line1 + 6 equals line7 for
     * these values; an array of the seven constants keeps working if any number changes, while
     * arithmetic on them does not.
     */
    public static final int line1 = 2131297001;
    public static final int line2 = 2131297002;
    public static final int line3 = 2131297003;
    public static final int line4 = 2131297004;
    public static final int line5 = 2131297005;
    public static final int line6 = 2131297006;
    public static final int line7 = 2131297007;
    public static final int ll_bottom = 2131297020;
    public static final int ll_car_color = 2131297021;
    public static final int ll_car_type = 2131297022;
    public static final int ll_drive_license_info = 2131297037;
    public static final int ll_middle = 2131297057;
    public static final int ll_need_road_trans = 2131297060;
    public static final int ll_power_type = 2131297069;
    public static final int ll_privacy_policies = 2131297070;
    public static final int ll_top = 2131297091;
    public static final int ll_tractor_info = 2131297093;
    public static final int ll_trans_info = 2131297094;
    public static final int ll_user_agreement = 2131297103;
    public static final int ll_vehicle_number = 2131297104;
    /**
     * From here to nest_scroll_view the values jump by 326, from 2131297121 to 2131297447, the
     * widest step in this class; the distance between two IDs says nothing about how their views
     * relate.
     */
    public static final int loading_include = 2131297121;
    public static final int nest_scroll_view = 2131297447;
    public static final int recycle_view = 2131297544;
    public static final int rl_et_search = 2131297573;
    public static final int rl_head = 2131297575;
    public static final int scroll_view = 2131297636;
    public static final int success = 2131297719;
    /**
     * text_tractor_title and text_vehicle_title use a text_ prefix and differ from
     * tv_tractor_title (2131298303), so swapping the prefix selects another ID.
     */
    public static final int text_tractor_title = 2131297765;
    public static final int text_vehicle_title = 2131297766;
    /**
     * The tv_ block is the largest, 125 names from here to tv_yyzz at 2131298364.
     */
    public static final int tv_about_us = 2131297811;
    public static final int tv_add_car = 2131297816;
    public static final int tv_allow_car_title = 2131297836;
    public static final int tv_app_version = 2131297843;
    public static final int tv_before = 2131297861;
    public static final int tv_bottom = 2131297864;
    public static final int tv_btn_check = 2131297868;
    public static final int tv_cache = 2131297869;
    public static final int tv_cancel = 2131297874;
    public static final int tv_car = 2131297876;
    public static final int tv_car_color = 2131297877;
    public static final int tv_car_length = 2131297878;
    public static final int tv_car_num = 2131297879;
    public static final int tv_car_type = 2131297884;
    public static final int tv_car_type_title = 2131297885;
    public static final int tv_car_type_value = 2131297886;
    public static final int tv_car_value = 2131297887;
    public static final int tv_car_weight = 2131297888;
    public static final int tv_check = 2131297907;
    public static final int tv_clear_cache = 2131297912;
    public static final int tv_contract = 2131297938;
    public static final int tv_cyzg = 2131297956;
    public static final int tv_cyzg_line_left = 2131297957;
    public static final int tv_cyzg_tips = 2131297958;
    public static final int tv_default_car = 2131297961;
    public static final int tv_detail = 2131297965;
    public static final int tv_detail_title = 2131297966;
    public static final int tv_driver = 2131297970;
    public static final int tv_driver_fu = 2131297971;
    public static final int tv_driver_line_left = 2131297972;
    public static final int tv_driver_line_right = 2131297973;
    public static final int tv_driver_main = 2131297974;
    /**
     * Each _title/_value pair sits one apart because title sorts just before value:
     * tv_driver_num_title and tv_driver_num_value are 2131297976 and 2131297977, and tv_name_title
     * and tv_name_value are 2131298119 and 2131298120.
     */
    public static final int tv_driver_num_title = 2131297976;
    public static final int tv_driver_num_value = 2131297977;
    public static final int tv_driver_title = 2131297980;
    public static final int tv_expire = 2131297986;
    public static final int tv_expire_tip = 2131297987;
    public static final int tv_fail = 2131297990;
    public static final int tv_feedback = 2131298001;
    public static final int tv_grey_point = 2131298022;
    public static final int tv_guohui = 2131298023;
    public static final int tv_hetong = 2131298024;
    public static final int tv_icp = 2131298026;
    public static final int tv_id = 2131298027;
    public static final int tv_id_card_expire = 2131298030;
    public static final int tv_id_line_right = 2131298033;
    public static final int tv_idcard_title = 2131298034;
    public static final int tv_idcard_value = 2131298035;
    public static final int tv_identify = 2131298036;
    public static final int tv_identify_value = 2131298037;
    public static final int tv_jianjie = 2131298048;
    public static final int tv_length = 2131298049;
    public static final int tv_license = 2131298051;
    public static final int tv_license_name = 2131298052;
    public static final int tv_license_name_title = 2131298053;
    public static final int tv_license_num = 2131298054;
    public static final int tv_license_num_title = 2131298055;
    public static final int tv_load_img_title = 2131298062;
    public static final int tv_load_img_title_tips = 2131298063;
    public static final int tv_log_out = 2131298078;
    public static final int tv_logout_account = 2131298083;
    public static final int tv_main_trans = 2131298092;
    public static final int tv_mass_1 = 2131298094;
    public static final int tv_mass_2 = 2131298095;
    public static final int tv_modify = 2131298103;
    public static final int tv_msg_content = 2131298110;
    public static final int tv_msg_count = 2131298111;
    public static final int tv_msg_time = 2131298112;
    public static final int tv_msg_title = 2131298113;
    public static final int tv_my_wallet = 2131298116;
    public static final int tv_name = 2131298117;
    public static final int tv_name_title = 2131298119;
    public static final int tv_name_value = 2131298120;
    public static final int tv_next = 2131298122;
    public static final int tv_number = 2131298128;
    /**
     * tv_number_1 to tv_number_7 are 2131298129 to 2131298135, with tv_number just below at
     * 2131298128 and tv_number_green just above at 2131298136, so stepping from tv_number_1 stays
     * inside the seven only if it stops after adding 6.
     */
    public static final int tv_number_1 = 2131298129;
    public static final int tv_number_2 = 2131298130;
    public static final int tv_number_3 = 2131298131;
    public static final int tv_number_4 = 2131298132;
    public static final int tv_number_5 = 2131298133;
    public static final int tv_number_6 = 2131298134;
    public static final int tv_number_7 = 2131298135;
    public static final int tv_number_green = 2131298136;
    public static final int tv_oil = 2131298138;
    public static final int tv_oil_title = 2131298150;
    public static final int tv_paper_image = 2131298168;
    public static final int tv_pass = 2131298169;
    public static final int tv_phone = 2131298174;
    public static final int tv_phone_number = 2131298175;
    public static final int tv_position = 2131298183;
    public static final int tv_power_type = 2131298184;
    public static final int tv_protocal = 2131298199;
    public static final int tv_reason = 2131298207;
    public static final int tv_renxiang = 2131298223;
    public static final int tv_report = 2131298224;
    public static final int tv_right_1 = 2131298227;
    public static final int tv_right_2 = 2131298228;
    public static final int tv_save = 2131298233;
    public static final int tv_search = 2131298236;
    public static final int tv_server = 2131298241;
    public static final int tv_service_phone = 2131298243;
    public static final int tv_setting = 2131298249;
    public static final int tv_setting_value = 2131298250;
    public static final int tv_status_bar = 2131298268;
    public static final int tv_submit = 2131298269;
    public static final int tv_time = 2131298285;
    public static final int tv_tips = 2131298288;
    public static final int tv_title = 2131298289;
    public static final int tv_tractor_approved_load = 2131298299;
    public static final int tv_tractor_back = 2131298300;
    public static final int tv_tractor_front = 2131298301;
    public static final int tv_tractor_number = 2131298302;
    public static final int tv_tractor_title = 2131298303;
    public static final int tv_trans_license_expire = 2131298304;
    public static final int tv_type = 2131298308;
    public static final int tv_update = 2131298326;
    public static final int tv_vehicle_back = 2131298331;
    public static final int tv_vehicle_front = 2131298332;
    public static final int tv_vehicle_number = 2131298337;
    public static final int tv_version = 2131298339;
    public static final int tv_wallet_right = 2131298345;
    public static final int tv_weight = 2131298354;
    public static final int tv_work_qua_title = 2131298361;
    public static final int tv_work_qua_value = 2131298362;
    public static final int tv_yyzz = 2131298364;
    public static final int verify = 2131298374;
    public static final int view = 2131298378;
    public static final int view_pager = 2131298385;
    /**
     * The one camelCase name in the class; Java names are case-sensitive, so it must be written
     * with this exact capitalisation.
     */
    public static final int webView = 2131298397;
    /**
     * Largest value in the class; iv_work_qua (2131296979) and the tv_work_qua_ pair are separate
     * IDs.
     */
    public static final int word_qua = 2131298407;

    /**
     * Private and empty, so no instance can be created outside the class and the fields are read
     * statically.
     */
    private R$id() {
    }
}
