/*
 * Maps attribute names to Android resource ids, which are used for styled-attribute reads and
 * theme lookups. Each value is a static final int constant, so Java copies it into every class
 * that reads it at compile time. Changing a value here therefore does not reach callers until they
 * are recompiled. The R$styleable arrays list these same ids, so an attribute's value here must
 * match its entry there.
 */
package com.ixtatro.mvpbase;

public final class R$attr {
    /**
     * Worked id: 2130968576 is 0x7F040000, that is package byte 0x7F, type byte 0x04 and entry 0;
     * every field in this class shares the 0x7F04 prefix.
     */
    public static final int BuyPigReceiptInfoViewTitleText = 2130968576;

    public static final int BuyPigReceiptViewTitleText = 2130968577;

    public static final int behavior_fitToContents = 2130968727;

    public static final int behavior_hideAble = 2130968729;

    public static final int behavior_middleHeight = 2130968731;

    public static final int behavior_peekHeight = 2130968733;

    public static final int behavior_skipCollapse = 2130968735;

    public static final int bg_res_id = 2130968740;

    public static final int bg_text = 2130968741;

    public static final int bg_text_color = 2130968742;

    public static final int bg_text_complete = 2130968743;

    public static final int bg_text_size = 2130968744;

    public static final int btnBg = 2130968766;

    public static final int btntext = 2130968767;

    public static final int buttonWidth = 2130968781;

    public static final int canClick = 2130968782;

    public static final int editable = 2130968987;

    public static final int haveData = 2130969089;

    public static final int icon_bg_res_id = 2130969116;

    public static final int icon_drawable_color = 2130969117;

    public static final int is_show_remarks = 2130969139;

    public static final int margin_horizontal = 2130969331;

    public static final int margin_vertical = 2130969332;

    public static final int max_img_count = 2130969372;

    public static final int min_height = 2130969383;

    public static final int rightImgSrc = 2130969516;

    public static final int status = 2130969666;

    public static final int textColor = 2130969748;

    public static final int textSize = 2130969760;

    public static final int textWidth = 2130969762;

    public static final int titleText = 2130969798;

    public static final int title_text = 2130969802;

    public static final int upload_img_add_img_info = 2130969897;

    public static final int upload_img_contain_remark_add_img_info = 2130969898;

    private R$attr() {}
}
