/*
 * Mipmap image resource IDs, 52 int constants from auth_done_bg at 2131623939 to wallet at
 * 2131624208, each unique and rising with name order. They sit above the layout IDs and below the
 * string IDs of this package, and as constant variables their values are fixed into callers when
 * those are compiled.
 */
package com.ixtatro.mine;

public final class R$mipmap {
    public static final int auth_done_bg = 2131623939;
    public static final int auth_grey_bg = 2131623940;
    public static final int auth_ing_bg = 2131623941;
    public static final int auth_work_qua = 2131623942;
    public static final int bg_feedback_head = 2131623949;
    public static final int car_none = 2131623965;
    public static final int co_load_upload_close = 2131623967;
    public static final int default_img_error = 2131623982;
    public static final int driver_license_main = 2131623991;
    public static final int driver_lisence_fu = 2131623992;
    public static final int driver_main_waybill_search = 2131623993;
    public static final int ic_launcher = 2131624006;
    public static final int ic_launcher_round = 2131624007;
    public static final int ic_mine_feedback = 2131624008;
    public static final int ic_mine_message_empty = 2131624009;
    public static final int ic_mine_ring_circle = 2131624010;
    public static final int ic_mine_scan = 2131624011;
    public static final int id_auth_back = 2131624060;
    public static final int id_auth_front = 2131624061;
    public static final int img_mine_feedback_qr = 2131624090;
    /**
     * Plate images come in four colours, each as a plain and a _large ID that sort next to each
     * other: the plain ones are 2131624137, 2131624139, 2131624141 and 2131624143, each _large one
     * right after; that step of 2 holds for these values only, so a colour-indexed table is
     * steadier than arithmetic.
     */
    public static final int license_plate_blue = 2131624137;
    public static final int license_plate_blue_large = 2131624138;
    public static final int license_plate_green = 2131624139;
    public static final int license_plate_green_large = 2131624140;
    public static final int license_plate_yel_green = 2131624141;
    public static final int license_plate_yel_green_large = 2131624142;
    public static final int license_plate_yellow = 2131624143;
    public static final int license_plate_yellow_large = 2131624144;
    public static final int main_camera_red = 2131624165;
    public static final int main_car = 2131624166;
    /**
     * Back sorts before front, so each licence pair has its back image one below its front:
     * 2131624167 and 2131624168 here, 2131624169 and 2131624170 for the trailer pair.
     */
    public static final int main_dr_driving_license_back = 2131624167;
    public static final int main_dr_driving_license_front = 2131624168;
    public static final int main_trailer_driving_license_back = 2131624169;
    public static final int main_trailer_driving_license_front = 2131624170;
    public static final int main_vehicle_road_trans = 2131624171;
    public static final int mine_add_oil = 2131624173;
    public static final int mine_bg = 2131624174;
    public static final int mine_company = 2131624175;
    public static final int mine_ic_circle_fail = 2131624176;
    public static final int mine_ic_wait_verify = 2131624177;
    public static final int mine_id_card_key_delete = 2131624178;
    public static final int mine_idcard = 2131624179;
    public static final int mine_img_auth_success = 2131624180;
    public static final int mine_msg = 2131624181;
    public static final int mine_msg_alarm = 2131624182;
    public static final int mine_wallet_bg = 2131624183;
    public static final int plus_round_white = 2131624187;
    /**
     * red_tip (2131624190) and red_tips (2131624191) are two distinct images; adding or dropping
     * the final s selects the other.
     */
    public static final int red_tip = 2131624190;
    public static final int red_tips = 2131624191;
    public static final int settting = 2131624196;
    public static final int shoot_red = 2131624197;
    public static final int wallet = 2131624208;

    /**
     * Private and empty, so the class cannot be instantiated from outside.
     */
    private R$mipmap() {
    }
}
