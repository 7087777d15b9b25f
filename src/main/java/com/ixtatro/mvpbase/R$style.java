/*
 * Holds int ids for style and theme resources, applied through setTheme, android:theme or a Dialog
 * constructor that takes a theme id. Names in the second run, such as dialog_bottom_style, take
 * ids that interleave with the first run's.
 */
package com.ixtatro.mvpbase;

public final class R$style {
    /**
     * Worked id: 2131886093 is 0x7F12000D, with type byte 0x12.
     */
    public static final int AppTheme = 2131886093;

    public static final int AppTheme_NoActionBar = 2131886094;

    public static final int DialogActivityAnim = 2131886320;

    public static final int Theme_MYTongDriver = 2131886529;

    public static final int dialog_activity_center_style = 2131886849;

    public static final int dialog_down_anim_style = 2131886853;

    public static final int dialog_normal_anim_style = 2131886854;

    public static final int launch_page_theme = 2131886856;

    public static final int bottom_in_out_animStyle = 2131886848;

    public static final int dialog_activity_style = 2131886850;

    public static final int dialog_bottom_style = 2131886851;

    public static final int dialog_center_style = 2131886852;

    public static final int request_dialog_style = 2131886857;

    private R$style() {}
}
