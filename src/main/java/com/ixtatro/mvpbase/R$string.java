/*
 * Holds int ids for string resources, resolved at runtime through Context.getString,
 * Resources.getString or TextView.setText, which return the text for the device's current locale.
 * A name says nothing certain about the text or about format arguments. Where a string is used as
 * a format, the number and kind of arguments come from the resource, and a missing argument makes
 * the String.format call behind getString throw. Fields are laid out in two runs, each rising by
 * id, and the second run's ids interleave with the first's.
 */
package com.ixtatro.mvpbase;

public final class R$string {
    /**
     * Worked id: 2131820718 is 0x7F1100AE, with package 0x7F, type 0x11 and entry 0xAE. All string
     * fields share the 0x7F11 prefix, so a string id passed where a layout id is expected asks the
     * platform for a different kind of resource.
     */
    public static final int app_slogan = 2131820718;

    /**
     * base_color_color is in the first run, while base_color_blue, base_color_green,
     * base_color_yellow and base_color_yellow_green follow in the second. Their ids run from
     * 2131820721 to 2131820725 with base_color_color at 2131820722, still in name order.
     */
    public static final int base_color_color = 2131820722;

    public static final int co_bill_total_fee = 2131820749;

    public static final int co_waiting_appoint_more_operate = 2131820752;

    /**
     * com_add_image_max_6 (2131820763) and com_add_image (2131820762) are separate strings; the
     * _max_6 suffix is part of the name and does nothing at runtime by itself.
     */
    public static final int com_add_image_max_6 = 2131820763;

    public static final int com_camera_no_permission = 2131820772;

    public static final int com_camera_title = 2131820773;

    /**
     * Five related names are spread over the two runs. com_edit_count_300, com_edit_count_com and
     * com_edit_count_max_300 are here, and com_edit_count and com_edit_count_max are below.
     * Together they take ids 2131820775 through 2131820779 in name order.
     */
    public static final int com_edit_count_300 = 2131820776;

    public static final int com_edit_count_com = 2131820777;

    public static final int com_edit_count_max_300 = 2131820779;

    public static final int com_find_new_version = 2131820780;

    /**
     * com_location_address_fail_retry (2131820782) and the second run's com_location_address_fail
     * (2131820781) are distinct strings; neither id refers to the other.
     */
    public static final int com_location_address_fail_retry = 2131820782;

    /**
     * The com_permission_ names form one block of ids from 2131820794 to 2131820803, split across
     * the two runs. open and open_tips are here, and the camera, file, location, phone and video
     * variants are below.
     */
    public static final int com_permission_open = 2131820799;

    public static final int com_permission_open_tips = 2131820800;

    public static final int com_remarks = 2131820804;

    public static final int com_reset_sign = 2131820806;

    /**
     * com_selector_area, com_selector_city and com_selector_province here and com_all_area,
     * com_all_city and com_all_province in the second run are six separate strings.
     */
    public static final int com_selector_area = 2131820807;

    public static final int com_selector_city = 2131820808;

    public static final int com_selector_province = 2131820809;

    public static final int com_sign_complete = 2131820810;

    public static final int com_sign_scope = 2131820812;

    public static final int com_upload_head = 2131820817;

    public static final int com_upload_head_rule = 2131820818;

    public static final int com_year_month_picker_title = 2131820827;

    public static final int common_before = 2131820846;

    /**
     * common_check1 (2131820879) and the second run's common_check (2131820878) differ only by the
     * trailing 1 and name different strings.
     */
    public static final int common_check1 = 2131820879;

    public static final int common_close = 2131820882;

    public static final int common_complete = 2131820884;

    public static final int common_current_address = 2131820893;

    public static final int common_device_info_permission = 2131820896;

    public static final int common_distance_to_oil_station = 2131820897;

    public static final int common_do_not_agree = 2131820898;

    public static final int common_hint = 2131820903;

    public static final int common_history_address = 2131820904;

    public static final int common_input_password = 2131820912;

    public static final int common_know = 2131820923;

    /**
     * common_lottie_loading (2131820938) and the second run's common_loading (2131820926) are
     * unrelated ids despite the shared word.
     */
    public static final int common_lottie_loading = 2131820938;

    public static final int common_map = 2131820939;

    public static final int common_more = 2131820941;

    public static final int common_no_net_btn = 2131820947;

    public static final int common_no_net_info = 2131820948;

    public static final int common_ok = 2131820951;

    public static final int common_reset = 2131820973;

    /**
     * common_save_photo_album has _failed and _success siblings in the second run at the next two
     * ids, 2131820979 and 2131820980; each is looked up on its own.
     */
    public static final int common_save_photo_album = 2131820978;

    public static final int common_update = 2131821008;

    public static final int common_view_detail = 2131821019;

    public static final int dialog_dr_album = 2131821034;

    public static final int dialog_dr_album_2 = 2131821035;

    public static final int dialog_dr_camera = 2131821036;

    public static final int dialog_select_img_album = 2131821039;

    public static final int dialog_select_img_camera = 2131821040;

    public static final int dr_add_receiver = 2131821043;

    public static final int dr_agree_waybill_contract = 2131821050;

    public static final int dr_auth_qualification = 2131821056;

    public static final int dr_auth_real_name_complete_photo_back = 2131821057;

    public static final int dr_auth_real_name_complete_photo_face = 2131821058;

    public static final int dr_auth_real_name_complete_photo_title = 2131821059;

    public static final int dr_auth_real_person_id = 2131821062;

    public static final int dr_choose_cooperation_company = 2131821074;

    public static final int dr_save_and_use_auto = 2131821113;

    /**
     * dr_select_bank_address_way and its forms numbered 1 to 3 take four consecutive ids,
     * 2131821115 to 2131821118. They are consecutive only because their names sort together, and
     * nothing in the class promises that spacing, so name each field rather than adding a number
     * to the base id.
     */
    public static final int dr_select_bank_address_way = 2131821115;

    public static final int dr_select_bank_address_way1 = 2131821116;

    public static final int dr_select_bank_address_way2 = 2131821117;

    public static final int dr_select_bank_address_way3 = 2131821118;

    public static final int dr_set_receiver = 2131821119;

    public static final int dr_set_search_driver_hint = 2131821120;

    public static final int dr_waybill_contract_book = 2131821127;

    public static final int dr_waybill_contract_title = 2131821128;

    public static final int navi_axles__title = 2131821476;

    public static final int navi_axles_color_title = 2131821477;

    public static final int navi_axles_select_title_complete = 2131821478;

    public static final int oil_energy_connect = 2131821486;

    public static final int permission_go_setting = 2131821503;

    public static final int take_pic_rule_text = 2131821638;

    /**
     * The toast_ names are split. toast_change_pwd_success and toast_set_pwd_success are in the
     * first run, and the rest of the group, from 2131821938 to 2131821955, is in the second,
     * interleaved by name order.
     */
    public static final int toast_change_pwd_success = 2131821936;

    public static final int toast_set_pwd_success = 2131821953;

    /**
     * Second run: ids restart at 2131820721, one below base_color_color in the first run.
     */
    public static final int base_color_blue = 2131820721;

    public static final int base_color_green = 2131820723;

    public static final int base_color_yellow = 2131820724;

    public static final int base_color_yellow_green = 2131820725;

    public static final int base_m = 2131820726;

    public static final int base_ton = 2131820727;

    /**
     * The base_unit_ group spans 2131820728 to 2131820734 in name order, between base_ton at
     * 2131820727 and base_volume at 2131820735.
     */
    public static final int base_unit_kg_car = 2131820728;

    public static final int base_unit_price_car = 2131820729;

    public static final int base_unit_price_km = 2131820730;

    public static final int base_unit_price_piece = 2131820731;

    public static final int base_unit_price_ton = 2131820732;

    public static final int base_unit_price_volume = 2131820733;

    public static final int base_unit_thousandth_car = 2131820734;

    public static final int base_volume = 2131820735;

    public static final int co_no_tracks_gps_ = 2131820750;

    public static final int co_track_fee_fail = 2131820751;

    public static final int com_add_image = 2131820762;

    public static final int com_all_area = 2131820769;

    public static final int com_all_city = 2131820770;

    public static final int com_all_province = 2131820771;

    public static final int com_delete_all_message = 2131820774;

    public static final int com_edit_count = 2131820775;

    public static final int com_edit_count_max = 2131820778;

    public static final int com_location_address_fail = 2131820781;

    public static final int com_notice_activity = 2131820785;

    public static final int com_notice_system = 2131820786;

    public static final int com_notice_transaction = 2131820787;

    public static final int com_notice_transport = 2131820788;

    public static final int com_null = 2131820789;

    public static final int com_pay_failed = 2131820790;

    public static final int com_pay_ing = 2131820791;

    public static final int com_pay_success = 2131820792;

    public static final int com_percent_s = 2131820793;

    public static final int com_permission_camera = 2131820794;

    public static final int com_permission_camera_file = 2131820795;

    public static final int com_permission_file = 2131820796;

    public static final int com_permission_location = 2131820797;

    public static final int com_permission_location_background = 2131820798;

    public static final int com_permission_phone = 2131820801;

    public static final int com_permission_video = 2131820802;

    public static final int com_permission_video_file = 2131820803;

    public static final int com_request_fail = 2131820805;

    public static final int com_sign_fail = 2131820811;

    public static final int com_sign_success = 2131820813;

    public static final int com_unit_yuan = 2131820816;

    public static final int com_user_phone_input_hint = 2131820819;

    public static final int com_xiexian = 2131820822;

    public static final int com_yuan = 2131820828;

    public static final int common_all_year = 2131820835;

    public static final int common_auth_go = 2131820836;

    public static final int common_brackets_s = 2131820855;

    public static final int common_call_phone_permission = 2131820856;

    public static final int common_camera_alubm_permission = 2131820857;

    public static final int common_camera_permission = 2131820858;

    public static final int common_cancel = 2131820861;

    public static final int common_check = 2131820878;

    public static final int common_confirm_cancel = 2131820885;

    public static final int common_current_address_q = 2131820894;

    public static final int common_exit_hint = 2131820899;

    public static final int common_face_permission = 2131820900;

    public static final int common_face_permission_toast = 2131820901;

    public static final int common_go_setting = 2131820902;

    public static final int common_i_think_again = 2131820905;

    public static final int common_lastest_version = 2131820924;

    public static final int common_loading = 2131820926;

    public static final int common_next = 2131820943;

    public static final int common_no_data = 2131820945;

    public static final int common_no_data_found = 2131820946;

    public static final int common_open_permission = 2131820952;

    public static final int common_open_sdcard_permission = 2131820953;

    public static final int common_operate = 2131820958;

    public static final int common_road_loss_tips1 = 2131820976;

    public static final int common_road_loss_tips2 = 2131820977;

    public static final int common_save_photo_album_failed = 2131820979;

    public static final int common_save_photo_album_success = 2131820980;

    public static final int common_save_playbill_failed = 2131820981;

    public static final int common_save_playbill_success = 2131820982;

    public static final int common_submit = 2131820998;

    public static final int common_update_progress = 2131821009;

    public static final int common_user_not_exist = 2131821011;

    public static final int common_video_permission = 2131821017;

    public static final int common_write_permission = 2131821021;

    public static final int common_yes = 2131821022;

    public static final int copy_failed = 2131821027;

    public static final int copy_sucess = 2131821028;

    public static final int dr_auth_real_person_bg = 2131821060;

    public static final int dr_auth_real_person_face = 2131821061;

    public static final int dr_dialog_qualification_title = 2131821075;

    /**
     * The title strings come in front and back pairs for the driver, tractor and vehicle licence
     * names, each side with its own id.
     */
    public static final int dr_driver_liscense_back_title = 2131821076;

    public static final int dr_driver_liscense_front_title = 2131821077;

    public static final int dr_no_cooperation_company = 2131821098;

    public static final int dr_open_wallet_not_auth_hint = 2131821100;

    public static final int dr_road_liscense_title = 2131821112;

    public static final int dr_tractor_back_title = 2131821123;

    public static final int dr_tractor_front_title = 2131821124;

    public static final int dr_vehicle_liscense_back_title = 2131821125;

    public static final int dr_vehicle_liscense_front_title = 2131821126;

    public static final int h5_sign_contract = 2131821206;

    public static final int img_zip_failed = 2131821209;

    public static final int is_cancel = 2131821210;

    public static final int look_contract = 2131821264;

    /**
     * permission_go_cancel (2131821502) and permission_go_setting (2131821503) sit in different
     * runs but take adjacent ids.
     */
    public static final int permission_go_cancel = 2131821502;

    public static final int project_name = 2131821511;

    public static final int take_pic_rule_up_goods = 2131821639;

    public static final int toast_check_driver_card = 2131821938;

    public static final int toast_check_id_card = 2131821939;

    public static final int toast_check_name = 2131821940;

    public static final int toast_check_num = 2131821941;

    public static final int toast_go_contract = 2131821943;

    public static final int toast_go_open = 2131821944;

    public static final int toast_input_correct_phone = 2131821945;

    public static final int toast_no_auth_vehicle = 2131821947;

    public static final int toast_no_certification = 2131821948;

    public static final int toast_no_contract = 2131821949;

    public static final int toast_no_wallet = 2131821950;

    public static final int toast_not_allow_vehicle = 2131821951;

    public static final int toast_not_qualification_num = 2131821952;

    public static final int toast_upload_success = 2131821955;

    /**
     * The private constructor blocks instantiation; only the static ids are meant to be used.
     */
    private R$string() {}
}
