/*
 * Holds int ids for drawable resources, passed to calls such as ContextCompat.getDrawable,
 * View.setBackgroundResource or ImageView.setImageResource, which load the drawable at runtime.
 * The name prefixes, such as selector_, shape_ and vector_, are part of each identifier. The kind
 * of drawable behind an id is decided by the resource, not by this class. Fields appear in two
 * runs, each rising by id, and the second run's ids interleave with the first's, so look resources
 * up by name, never by a neighbouring value.
 */
package com.ixtatro.mvpbase;

public final class R$drawable {
    /**
     * Worked id: 2131231335 is 0x7F080267, type byte 0x08. R$color.dialog_request_bg has the same
     * name but id 2131099831 with type byte 0x06, so each class keeps its own namespace.
     */
    public static final int dialog_request_bg = 2131231335;

    public static final int layer_text_bottom_red_indicator = 2131231490;

    public static final int progress_horizontal_version_udate = 2131231687;

    public static final int selector_blue_btn_enable = 2131231780;

    public static final int selector_btn_normal_4 = 2131231782;

    public static final int selector_com_red_grey_circle = 2131231786;

    public static final int selector_ff223b_595959 = 2131231787;

    /**
     * selector_key, shape_key_no_press, shape_key_normal and the later shape_key_pressed are four
     * separate ids; none is derived from another, so each must be referenced by its own name.
     */
    public static final int selector_key = 2131231788;

    public static final int selector_red_btn_enable = 2131231791;

    public static final int selector_red_btn_enable_4 = 2131231792;

    public static final int selector_shape_ffeeed_f5f5f5 = 2131231794;

    public static final int selector_shape_solid_8_red_f7f8fa = 2131231799;

    public static final int selector_text_1f1f1f_8c8c8c = 2131231800;

    public static final int selector_text_262626_8c8c8c = 2131231801;

    public static final int selector_text_595959_8c8c8c = 2131231802;

    public static final int selector_text_bottom_red_null = 2131231803;

    public static final int selector_text_ffffff_8c8c8c = 2131231804;

    public static final int shape_black_30_to_100 = 2131231820;

    public static final int shape_black_4_to_0 = 2131231821;

    public static final int shape_circle_10_red_white = 2131231826;

    public static final int shape_com_stroke_dash_d9d9d9 = 2131231832;

    public static final int shape_custom_toast = 2131231833;

    public static final int shape_gradient_00000_4_0 = 2131231838;

    public static final int shape_green_no_click_bg = 2131231843;

    public static final int shape_green_no_click_bg_4 = 2131231844;

    public static final int shape_key_no_press = 2131231845;

    public static final int shape_key_normal = 2131231846;

    public static final int shape_red_btn_bg = 2131231849;

    public static final int shape_red_no_click_bg = 2131231850;

    public static final int shape_soild_btn_click_bg = 2131231851;

    public static final int shape_soild_btn_click_bg_4 = 2131231852;

    public static final int shape_solid_26_636363 = 2131231862;

    public static final int shape_solid_4_grey_eeeeee = 2131231864;

    public static final int shape_solid_8_grey_f7f8fa = 2131231871;

    public static final int shape_solid_8_red_e2142d_8 = 2131231872;

    public static final int shape_solid_black_8 = 2131231873;

    public static final int shape_solid_blue_6_30 = 2131231875;

    /**
     * shape_solid_btn_bg and shape_solid_btn_bg_4 are distinct ids, 2131231879 and 2131231880. A
     * trailing _4 or similar suffix makes a new name, not a variant of the same resource.
     */
    public static final int shape_solid_btn_bg = 2131231879;

    public static final int shape_solid_btn_bg_4 = 2131231880;

    public static final int shape_solid_fafafa_12_top = 2131231891;

    public static final int shape_solid_fafafa_radius_8 = 2131231893;

    public static final int shape_solid_fafafa_stroke_f0f0f0_8 = 2131231894;

    public static final int shape_solid_ff6f00_4 = 2131231898;

    public static final int shape_solid_ffeeed_12_top = 2131231899;

    public static final int shape_solid_fff5e6_2 = 2131231901;

    public static final int shape_solid_green_4 = 2131231905;

    public static final int shape_solid_grey_eaeaea_4 = 2131231907;

    public static final int shape_solid_red_4 = 2131231911;

    public static final int shape_solid_red_4_30 = 2131231912;

    public static final int shape_solid_red_6 = 2131231913;

    public static final int shape_solid_red_6_30 = 2131231914;

    public static final int shape_solid_red_8 = 2131231915;

    public static final int shape_solid_top_12_white = 2131231918;

    public static final int shape_solid_white_12 = 2131231922;

    public static final int shape_solid_white_12_bottom = 2131231923;

    public static final int shape_solid_white_12_top = 2131231924;

    public static final int shape_solid_white_38 = 2131231926;

    public static final int shape_solid_white_8 = 2131231927;

    public static final int shape_solid_white_8_bottom = 2131231928;

    public static final int shape_solid_white_8_top = 2131231929;

    public static final int shape_stoke_green_8 = 2131231931;

    public static final int shape_stoke_grey_4 = 2131231932;

    public static final int shape_stoke_grey_6 = 2131231933;

    public static final int shape_stoke_grey_8 = 2131231934;

    public static final int shape_stoke_grey_80 = 2131231935;

    public static final int shape_stoke_grey_acacac_4_xu = 2131231936;

    public static final int shape_stoke_red_6 = 2131231938;

    public static final int shape_stroke_d9d9d9_4 = 2131231943;

    public static final int shape_stroke_d9d9d9_6 = 2131231944;

    public static final int shape_stroke_f5f5f5_radius_6 = 2131231946;

    public static final int shape_stroke_ff9c9d_4 = 2131231947;

    public static final int shape_stroke_ff9c9d_6 = 2131231948;

    public static final int shape_stroke_red_6 = 2131231951;

    /**
     * This shape_xuxian_heng_ group pairs with a shape_xuxian_shu_ group in the second run. That
     * group repeats the same four suffixes, 8c8c8c, 94abeb, d9d9d9 and ff9c9d, under other ids.
     */
    public static final int shape_xuxian_heng_8c8c8c = 2131231955;

    public static final int shape_xuxian_heng_94abeb = 2131231956;

    public static final int shape_xuxian_heng_d9d9d9 = 2131231957;

    public static final int shape_xuxian_heng_ff9c9d = 2131231958;

    public static final int vector_circle_down_toast = 2131232035;

    public static final int vector_search_icon = 2131232036;

    public static final int vector_sift_icon = 2131232037;

    /**
     * vector_triangle_left_icon and vector_triangle_right_icon sit in this run, while
     * vector_triangle_down_icon and vector_triangle_up_icon sit in the second run with ids between
     * them.
     */
    public static final int vector_triangle_left_icon = 2131232040;

    public static final int vector_triangle_right_icon = 2131232041;

    /**
     * vector_wide_down_icon and the second run's vector_wide_down_16 are separate drawables with
     * ids 2131232044 and 2131232043, as are the up_ pair.
     */
    public static final int vector_wide_down_icon = 2131232044;

    public static final int vector_wide_left = 2131232045;

    public static final int vector_wide_up_icon = 2131232048;

    public static final int waybill_selector_1d39c4_262626 = 2131232055;

    public static final int waybill_selector_1d39c4_8c8c8c = 2131232056;

    public static final int waybill_selector_595959_8c8c8c = 2131232057;

    public static final int waybill_selector_ff223b_8c8c8c = 2131232058;

    public static final int waybill_selector_tab_item = 2131232059;

    /**
     * R$id also uses the name webview_progress, for id 2131298400. A drawable id and a view id
     * never share a type byte, so one cannot stand in for the other.
     */
    public static final int webview_progress = 2131232066;

    /**
     * R$mipmap also declares welcome_logo, with id 2131624234; which one a caller gets depends
     * only on which class it names.
     */
    public static final int welcome_logo = 2131232067;

    /**
     * Second run: length_time_check_bg_red at 2131231491 falls right after
     * layer_text_bottom_red_indicator at 2131231490 from the first run, showing how the two runs
     * interleave.
     */
    public static final int length_time_check_bg_red = 2131231491;

    public static final int selector_btn_normal = 2131231781;

    public static final int shape_blue_btn_bg = 2131231822;

    public static final int shape_circle_24_red = 2131231829;

    public static final int shape_circle_24_stroke_ffeeed = 2131231830;

    public static final int shape_key_pressed = 2131231847;

    public static final int shape_solid_4_red = 2131231866;

    public static final int shape_solid_blue_6 = 2131231874;

    public static final int shape_solid_edfcee_stroke_9fe1a4_4 = 2131231881;

    public static final int shape_solid_f5f5f5_12_top = 2131231886;

    public static final int shape_solid_f5f5f5_stroke_d9d9d9_4 = 2131231890;

    public static final int shape_solid_fff1f0_4 = 2131231900;

    public static final int shape_solid_fff5e6_stroke_ffc17a_4 = 2131231902;

    public static final int shape_solid_fffeed_stroke_ff9c9d_4 = 2131231903;

    public static final int shape_solid_green_edfcee_4 = 2131231906;

    public static final int shape_solid_grey_f5f5f5_4 = 2131231908;

    public static final int shape_xuxian_shu_8c8c8c = 2131231959;

    public static final int shape_xuxian_shu_94abeb = 2131231960;

    public static final int shape_xuxian_shu_d9d9d9 = 2131231961;

    public static final int shape_xuxian_shu_ff9c9d = 2131231962;

    public static final int vector_star_toast = 2131232038;

    public static final int vector_triangle_down_icon = 2131232039;

    public static final int vector_triangle_up_icon = 2131232042;

    public static final int vector_wide_down_16 = 2131232043;

    public static final int vector_wide_right_16 = 2131232046;

    public static final int vector_wide_up_16 = 2131232047;

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * fields.
     */
    private R$drawable() {}
}
