/*
 * Gives each color resource a named int id that callers hand to the platform, for example through
 * ContextCompat.getColor or Resources.getColor, to get the color value at runtime. The int is only
 * a lookup key: any suffix after an underscore is part of the identifier, and the value returned
 * comes from the resource table. The constants fall in two runs, each in rising id order. The
 * second run starts lower than the first ends, so source position says nothing about id order.
 */
package com.ixtatro.mvpbase;

public final class R$color {
    /**
     * Worked id: 2131099732 is 0x7F060054, with package byte 0x7F, type byte 0x06 and entry 0x54.
     * Every field here carries the 0x7F06 prefix, which is how a color id differs from a drawable
     * id carrying 0x7F08.
     */
    public static final int black_00_4 = 2131099732;

    public static final int black_00_75 = 2131099733;

    public static final int black_1f1f1f = 2131099734;

    public static final int black_30 = 2131099735;

    public static final int black_50 = 2131099737;

    public static final int black_75 = 2131099739;

    public static final int black_f7f7f7 = 2131099742;

    public static final int black_main_50 = 2131099745;

    public static final int blue_1d39c4_30 = 2131099749;

    public static final int blue_4e6cbc = 2131099754;

    public static final int blue_4e6cbc_10 = 2131099755;

    public static final int blue_4e6cbc_20 = 2131099756;

    public static final int blue_4e6cbc_50 = 2131099757;

    public static final int blue_94abeb = 2131099758;

    public static final int blue_f0f5ff = 2131099760;

    public static final int colorAccent = 2131099789;

    public static final int colorPrimary = 2131099790;

    public static final int colorPrimaryDark = 2131099791;

    /**
     * The same name also exists in R$drawable with id 2131231335. The class the constant is read
     * from decides which resource is asked for, so reading it from the other class requests a
     * different resource type.
     */
    public static final int dialog_request_bg = 2131099831;

    public static final int divider = 2131099837;

    /**
     * ff891a and ff8f1f differ by one character. A typo that happens to match the other field
     * still compiles and silently picks the other color.
     */
    public static final int ff891a = 2131099852;

    public static final int ff8f1f = 2131099853;

    public static final int green_1 = 2131099857;

    public static final int green_10 = 2131099858;

    public static final int green_12 = 2131099859;

    public static final int green_2 = 2131099860;

    public static final int green_20 = 2131099861;

    public static final int green_3 = 2131099862;

    public static final int green_30 = 2131099863;

    public static final int green_4 = 2131099864;

    public static final int green_5 = 2131099865;

    public static final int green_50 = 2131099866;

    public static final int green_57bd6a = 2131099867;

    public static final int green_6 = 2131099868;

    public static final int green_9fe1a4 = 2131099869;

    /**
     * Field names are case sensitive: green_F8FFFA sits beside lowercase names such as
     * green_ccf3d3, and a reference must match the capitals exactly.
     */
    public static final int green_F8FFFA = 2131099870;

    public static final int green_btn_click = 2131099871;

    public static final int green_ccf3d3 = 2131099872;

    public static final int green_edfcee = 2131099873;

    public static final int green_no_check = 2131099874;

    public static final int green_ring = 2131099875;

    public static final int grey_3d3d3d = 2131099877;

    public static final int grey_50 = 2131099878;

    public static final int grey_8c8c8c = 2131099881;

    public static final int grey_ACACAC = 2131099882;

    public static final int grey_ACACAC_10 = 2131099883;

    public static final int grey_ACACAC_50 = 2131099884;

    public static final int grey_EAEAEA = 2131099886;

    public static final int grey_F0F0F0 = 2131099887;

    public static final int grey_F5F5F5 = 2131099888;

    public static final int grey_F7F7F7 = 2131099889;

    public static final int grey_FAFAFA = 2131099890;

    public static final int grey_c4c4c4 = 2131099891;

    public static final int grey_d9d9d9 = 2131099892;

    public static final int orange = 2131099996;

    public static final int orange_1 = 2131099997;

    public static final int orange_10 = 2131099998;

    public static final int orange_2 = 2131099999;

    public static final int orange_20 = 2131100000;

    public static final int orange_3 = 2131100001;

    public static final int orange_30 = 2131100002;

    public static final int orange_5 = 2131100003;

    public static final int orange_ffc17a = 2131100004;

    public static final int orange_fff5e6 = 2131100005;

    public static final int pop_tip_bg = 2131100020;

    public static final int purple_200 = 2131100072;

    public static final int purple_500 = 2131100073;

    public static final int purple_700 = 2131100074;

    public static final int red_50 = 2131100077;

    /**
     * red_ff22b_4 and red_ff22b, declared in the second run, are separate ids, 2131100082 and
     * 2131100081; the trailing _4 makes a new name, not a variant of one resource.
     */
    public static final int red_ff22b_4 = 2131100082;

    public static final int red_ff4d4f = 2131100083;

    public static final int red_ff9c9d = 2131100084;

    public static final int red_ffe6e7 = 2131100085;

    public static final int red_ffeeed = 2131100086;

    public static final int red_fff1f1 = 2131100087;

    public static final int red_main_30 = 2131100089;

    public static final int route_plan_passing_point = 2131100092;

    public static final int teal_200 = 2131100115;

    public static final int teal_700 = 2131100116;

    public static final int title_color = 2131100119;

    public static final int toast_bg = 2131100120;

    public static final int white_10 = 2131100160;

    public static final int white_20 = 2131100161;

    public static final int white_30 = 2131100162;

    public static final int white_40 = 2131100163;

    public static final int white_50 = 2131100164;

    public static final int white_60 = 2131100165;

    public static final int white_70 = 2131100166;

    public static final int white_85 = 2131100167;

    /**
     * Second run: ids restart at 2131099682, below the first run's start of 2131099732, and rise
     * again to white at 2131100159.
     */
    public static final int activity_default_bg = 2131099682;

    public static final int black = 2131099731;

    public static final int black_434343 = 2131099736;

    public static final int black_8c8c8c = 2131099741;

    public static final int black_main = 2131099743;

    public static final int black_main_2 = 2131099744;

    public static final int blue = 2131099746;

    public static final int blue_1890ff = 2131099747;

    public static final int blue_1d39c4 = 2131099748;

    public static final int blue_3F87FF = 2131099751;

    public static final int blue_3f996c = 2131099752;

    public static final int blue_3f996c_50 = 2131099753;

    public static final int color_663399 = 2131099792;

    public static final int ff6f00 = 2131099851;

    public static final int green = 2131099856;

    public static final int grey = 2131099876;

    public static final int grey_898a8d = 2131099880;

    public static final int grey_BFBFBF = 2131099885;

    public static final int red = 2131100076;

    public static final int red_dd421d = 2131100078;

    public static final int red_dd421d_50 = 2131100079;

    public static final int red_ff22b = 2131100081;

    public static final int red_main = 2131100088;

    public static final int transport = 2131100125;

    public static final int white = 2131100159;

    /**
     * The private constructor blocks instantiation; the class serves only as a namespace for its
     * static constants.
     */
    private R$color() {}
}
