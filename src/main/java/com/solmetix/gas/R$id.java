package com.solmetix.gas;

/**
 * Holds view id constants that code uses to find views in inflated layouts. Each name maps to its
 * own int. Because they are static final ints, they can be used as switch case labels when
 * handling clicks.
 */
public final class R$id {
    public static final int activity_base = 2131296347;

    public static final int btn_pay = 2131296476;

    public static final int cl_title = 2131296557;

    public static final int closed_img = 2131296565;

    public static final int img_web_back = 2131296809;

    public static final int iv_choose = 2131296887;

    public static final int iv_close = 2131296891;

    public static final int more_ll = 2131297168;

    public static final int rl_station = 2131297583;

    /**
     * The three album ids and the two take ids below are separate views. Each needs its own
     * handling wherever they are matched.
     */
    public static final int tv_album_file = 2131297833;

    public static final int tv_album_photo = 2131297834;

    public static final int tv_album_video = 2131297835;

    public static final int tv_category = 2131297905;

    public static final int tv_company_name = 2131297921;

    public static final int tv_money = 2131298105;

    public static final int tv_name = 2131298117;

    public static final int tv_station_name = 2131298266;

    public static final int tv_take_photo = 2131298275;

    public static final int tv_take_video = 2131298277;

    public static final int tv_title = 2131298289;

    public static final int tv_webview_title = 2131298353;

    /**
     * web_view and webview are distinct ids with different values, so a lookup must use the one
     * declared in the layout being searched.
     */
    public static final int web_view = 2131298398;

    public static final int webview = 2131298399;

    public static final int webview_progress = 2131298400;

    /**
     * Private so the holder is never instantiated.
     */
    private R$id() {
    }
}
