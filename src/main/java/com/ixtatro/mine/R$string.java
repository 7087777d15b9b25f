/*
 * String resource IDs, 164 int constants from car_type_cancel at 2131820742 to
 * setting_clear_cache_tip at 2131821613, each unique and rising with the sort order of its name.
 * The values sit above every mipmap ID and below the style ID in this package. Being constant
 * variables, they are copied into any code that reads them at compile time, so a changed number
 * reaches a caller only when that caller is rebuilt; the text itself is not held here.
 */
package com.ixtatro.mine;

public final class R$string {
    /**
     * Smallest value in the class; car_type_cancel and car_type_search_hint are adjacent at
     * 2131820742 and 2131820743.
     */
    public static final int car_type_cancel = 2131820742;
    public static final int car_type_search_hint = 2131820743;
    /**
     * com_version_name and com_version_name1 are two separate IDs, 2131820820 and 2131820821; the
     * trailing 1 is part of the name, not an index.
     */
    public static final int com_version_name = 2131820820;
    public static final int com_version_name1 = 2131820821;
    public static final int common_icp = 2131820906;
    public static final int common_icp_title = 2131820907;
    /**
     * The four contract_status_ IDs are consecutive, 2131821023 to 2131821026, ordered by name
     * rather than by any state order, so code that maps a status to its text should pair each
     * status with its constant explicitly instead of adding an offset to the first.
     */
    public static final int contract_status_expired = 2131821023;
    public static final int contract_status_in_effect = 2131821024;
    public static final int contract_status_no_sign = 2131821025;
    public static final int contract_status_reseted = 2131821026;
    public static final int dg_license_number_green_power = 2131821029;
    public static final int dg_license_number_title = 2131821030;
    public static final int dg_license_number_toast = 2131821031;
    /**
     * The mine_ names form one run with no gaps, 147 IDs from here at 2131821294 to mine_yyzz at
     * 2131821440.
     */
    public static final int mine_about_us_title = 2131821294;
    public static final int mine_add_car = 2131821295;
    public static final int mine_add_car_success = 2131821296;
    public static final int mine_add_oil_gas = 2131821297;
    public static final int mine_app_name = 2131821298;
    public static final int mine_approved_load = 2131821299;
    public static final int mine_auth_again = 2131821300;
    public static final int mine_auth_cyzg = 2131821301;
    public static final int mine_auth_cyzg_tips = 2131821302;
    public static final int mine_auth_drive = 2131821303;
    public static final int mine_auth_driver_car_type_allow = 2131821304;
    public static final int mine_auth_driver_fu = 2131821305;
    public static final int mine_auth_driver_id = 2131821306;
    public static final int mine_auth_driver_image = 2131821307;
    public static final int mine_auth_driver_main = 2131821308;
    public static final int mine_auth_driver_qua_title = 2131821309;
    public static final int mine_auth_fail = 2131821310;
    public static final int mine_auth_fu_s = 2131821311;
    public static final int mine_auth_id = 2131821312;
    public static final int mine_auth_id_card_guohui = 2131821313;
    public static final int mine_auth_id_card_id = 2131821314;
    public static final int mine_auth_id_card_image = 2131821315;
    public static final int mine_auth_id_card_name = 2131821316;
    public static final int mine_auth_id_card_renxiang = 2131821317;
    public static final int mine_auth_image = 2131821318;
    public static final int mine_auth_main_s = 2131821319;
    public static final int mine_auth_update_time = 2131821320;
    public static final int mine_auth_work_qua_image = 2131821321;
    public static final int mine_auth_work_qua_num = 2131821322;
    public static final int mine_auth_work_qua_suggest = 2131821323;
    public static final int mine_bind_bank_first = 2131821324;
    public static final int mine_call_for_submissions = 2131821325;
    public static final int mine_car = 2131821326;
    public static final int mine_car_auth = 2131821327;
    public static final int mine_car_color = 2131821328;
    public static final int mine_car_detail = 2131821329;
    public static final int mine_car_none = 2131821330;
    public static final int mine_car_number = 2131821331;
    public static final int mine_car_select = 2131821332;
    public static final int mine_car_type_tractor = 2131821333;
    public static final int mine_card_identify = 2131821334;
    /**
     * The five mine_color_ IDs run 2131821335 to 2131821339; mine_color_color is one of them, at
     * 2131821336, sorted between blue and green.
     */
    public static final int mine_color_blue = 2131821335;
    public static final int mine_color_color = 2131821336;
    public static final int mine_color_green = 2131821337;
    public static final int mine_color_yellow = 2131821338;
    public static final int mine_color_yellow_green = 2131821339;
    public static final int mine_company = 2131821340;
    public static final int mine_company_no_more = 2131821341;
    public static final int mine_default_car = 2131821342;
    public static final int mine_dialog_power_type_title = 2131821343;
    public static final int mine_drive_car_license = 2131821344;
    public static final int mine_drive_car_license_photo = 2131821345;
    /**
     * mine_energy_type is followed by its twelve option strings at 2131821347 to 2131821358 in
     * name order, so mine_energy_type_null sits at 2131821354 between natural_gas and other; a
     * list built by adding 1 to a base shows them alphabetically, not in any chosen order.
     */
    public static final int mine_energy_type = 2131821346;
    public static final int mine_energy_type_diesel_oil = 2131821347;
    public static final int mine_energy_type_electric = 2131821348;
    public static final int mine_energy_type_ethanol = 2131821349;
    public static final int mine_energy_type_hybrid = 2131821350;
    public static final int mine_energy_type_methanol = 2131821351;
    public static final int mine_energy_type_mixed_oil = 2131821352;
    public static final int mine_energy_type_natural_gas = 2131821353;
    public static final int mine_energy_type_null = 2131821354;
    public static final int mine_energy_type_other = 2131821355;
    public static final int mine_energy_type_pertrol = 2131821356;
    public static final int mine_energy_type_pertrol_gas = 2131821357;
    public static final int mine_energy_type_solar_energy = 2131821358;
    public static final int mine_expire_date = 2131821359;
    public static final int mine_feedback = 2131821360;
    /**
     * mine_feedback_tips_1 to _4 are 2131821361 to 2131821364, so base + (n - 1) gives tip n for n
     * from 1 to 4 with these values; n = 3 gives 2131821363.
     */
    public static final int mine_feedback_tips_1 = 2131821361;
    public static final int mine_feedback_tips_2 = 2131821362;
    public static final int mine_feedback_tips_3 = 2131821363;
    public static final int mine_feedback_tips_4 = 2131821364;
    public static final int mine_gross_vehicle_mass = 2131821365;
    /**
     * expired sorts before expiring, so each pair holds the expired text at the lower value:
     * 2131821366 here and 2131821367 for mine_id_card_expiring, and likewise mine_trans_expired
     * and mine_trans_expiring at 2131821429 and 2131821430.
     */
    public static final int mine_id_card_expired = 2131821366;
    public static final int mine_id_card_expiring = 2131821367;
    public static final int mine_jianjie = 2131821368;
    public static final int mine_later_bind = 2131821369;
    public static final int mine_licence_back = 2131821370;
    public static final int mine_licence_on = 2131821371;
    public static final int mine_log_off_confirm = 2131821372;
    public static final int mine_log_off_tips = 2131821373;
    public static final int mine_m = 2131821374;
    public static final int mine_main_license = 2131821375;
    public static final int mine_main_road_trans_license = 2131821376;
    public static final int mine_main_road_trans_license_number = 2131821377;
    public static final int mine_modify = 2131821378;
    public static final int mine_modify_car = 2131821379;
    public static final int mine_modify_car_success = 2131821380;
    public static final int mine_msg_clear = 2131821381;
    public static final int mine_msg_detail = 2131821382;
    public static final int mine_msg_empty = 2131821383;
    public static final int mine_msg_title = 2131821384;
    public static final int mine_my_wallet = 2131821385;
    public static final int mine_my_wallet_cash_out = 2131821386;
    public static final int mine_my_wallet_open = 2131821387;
    public static final int mine_need_upload_road_trans_license = 2131821388;
    public static final int mine_need_upload_tractor_license = 2131821389;
    public static final int mine_need_upload_tractor_road_trans_license = 2131821390;
    public static final int mine_no_id = 2131821391;
    public static final int mine_optional = 2131821392;
    public static final int mine_privicy_pro = 2131821393;
    public static final int mine_reward_channel = 2131821394;
    public static final int mine_reward_principles = 2131821395;
    public static final int mine_reward_standard = 2131821396;
    public static final int mine_road_trans_license = 2131821397;
    public static final int mine_road_trans_license_photo = 2131821398;
    public static final int mine_road_trans_tips = 2131821399;
    public static final int mine_save_qr = 2131821400;
    public static final int mine_server_phone = 2131821401;
    /**
     * The mine_setting_ IDs occupy 2131821402 to 2131821414 in name order; mine_setting_hetong and
     * mine_setting_hetong_sign are separate entries one apart.
     */
    public static final int mine_setting = 2131821402;
    public static final int mine_setting_about = 2131821403;
    public static final int mine_setting_clear_cache = 2131821404;
    public static final int mine_setting_edit_pass = 2131821405;
    public static final int mine_setting_edit_phone = 2131821406;
    public static final int mine_setting_hetong = 2131821407;
    public static final int mine_setting_hetong_sign = 2131821408;
    public static final int mine_setting_logout = 2131821409;
    public static final int mine_setting_logout_account = 2131821410;
    public static final int mine_setting_pass = 2131821411;
    public static final int mine_setting_protocal = 2131821412;
    public static final int mine_setting_report = 2131821413;
    public static final int mine_setting_update = 2131821414;
    public static final int mine_to_bind = 2131821415;
    /**
     * Seven mine_toast_ IDs run 2131821416 to 2131821422; mine_ton at 2131821423 comes right after
     * but is not one of them, so a range test on the values alone would take it in.
     */
    public static final int mine_toast_approved_load_error = 2131821416;
    public static final int mine_toast_car_color = 2131821417;
    public static final int mine_toast_scan_failed = 2131821418;
    public static final int mine_toast_use_type = 2131821419;
    public static final int mine_toast_vehicle_license_can_not_edit = 2131821420;
    public static final int mine_toast_vehicle_license_front_fail = 2131821421;
    public static final int mine_toast_vehicle_no_equal_driver = 2131821422;
    public static final int mine_ton = 2131821423;
    public static final int mine_total_traction_mass = 2131821424;
    public static final int mine_tractor_license = 2131821425;
    public static final int mine_tractor_license_photo = 2131821426;
    public static final int mine_tractor_road_trans_license = 2131821427;
    public static final int mine_tractor_road_trans_license_number = 2131821428;
    public static final int mine_trans_expired = 2131821429;
    public static final int mine_trans_expiring = 2131821430;
    public static final int mine_unladen_mass = 2131821431;
    public static final int mine_update_license = 2131821432;
    public static final int mine_use_nature = 2131821433;
    public static final int mine_user_protocal = 2131821434;
    public static final int mine_vehicle_check_bind_success = 2131821435;
    public static final int mine_vehicle_number = 2131821436;
    public static final int mine_vehicle_type = 2131821437;
    public static final int mine_view_msg_detail = 2131821438;
    public static final int mine_wait_verify = 2131821439;
    public static final int mine_yyzz = 2131821440;
    /**
     * After mine_yyzz the values jump from 2131821440 to 2131821610; the four setting_clear_cache_
     * IDs run 2131821610 to 2131821613 and are apart from mine_setting_clear_cache at 2131821404.
     */
    public static final int setting_clear_cache_btn_left = 2131821610;
    public static final int setting_clear_cache_btn_right = 2131821611;
    public static final int setting_clear_cache_success = 2131821612;
    public static final int setting_clear_cache_tip = 2131821613;

    /**
     * Private and empty, so the class is never instantiated.
     */
    private R$string() {
    }
}
