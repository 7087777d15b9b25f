/*
 * Supplies attribute-id arrays and index constants for Context.obtainStyledAttributes. A custom
 * view passes one array, such as SlideView, and reads each result from the returned TypedArray at
 * the matching index constant, such as SlideView_bg_text. Each index names a position in its
 * array, and the id at that position equals the R$attr field with the same suffix, so an array and
 * its constants must change together. Arrays not given inline values are filled in the static
 * block, which runs once, when the class is first initialized.
 */
package com.ixtatro.mvpbase;

public final class R$styleable {
    /**
     * The first two entries, 16843039 and 16843840, lie below 0x7F000000 and so belong to the
     * framework's own package rather than the app's. The index constants android_maxWidth = 0 and
     * android_elevation = 1 point at them.
     */
    public static final int[] BottomSheetBehavior_Layout = {
        16843039, 16843840, 2130968714, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968733, 2130968734,
        2130968735, 2130968736, 2130969082, 2130969449, 2130969451, 2130969452, 2130969455, 2130969558, 2130969561
    };

    /**
     * Declared blank final here and assigned exactly once in the static block below; Java requires
     * that single assignment before class initialization ends.
     */
    public static final int[] BuyPigLoadExceptionView;

    public static final int[] BuyPigReceiptEditView;

    public static final int[] BuyPigReceiptInfoView;

    public static final int[] NumberButton;

    public static final int[] SlideView;

    /**
     * Worked lookup: UploadImgAndInfoView_is_show_remarks = 0 selects UploadImgAndInfoView[0] =
     * 2130969139, which is R$attr.is_show_remarks. Index 1 selects 2130969898, which is
     * R$attr.upload_img_contain_remark_add_img_info.
     */
    public static final int UploadImgAndInfoView_is_show_remarks = 0;

    public static final int UploadImgAndInfoView_upload_img_contain_remark_add_img_info = 1;

    public static final int[] UploadImgAndInfoView;

    /**
     * Worked lookup: index 0 of UploadImgView is 2130969372, R$attr.max_img_count, and index 1 is
     * 2130969897, R$attr.upload_img_add_img_info.
     */
    public static final int UploadImgView_max_img_count = 0;

    public static final int UploadImgView_upload_img_add_img_info = 1;

    public static final int[] UploadImgView;

    public static final int[] authStatusView;

    /**
     * These indices count into BottomSheetBehavior_Layout. For example, behavior_fitToContents = 5
     * reads the sixth entry, 2130968727, which matches R$attr.behavior_fitToContents.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 1;

    public static final int BottomSheetBehavior_Layout_android_maxWidth = 0;

    public static final int BottomSheetBehavior_Layout_backgroundTint = 2;

    public static final int BottomSheetBehavior_Layout_behavior_draggable = 3;

    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4;

    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5;

    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6;

    /**
     * behavior_hideAble (index 7, id 2130968729) and behavior_hideable (index 8, id 2130968730)
     * differ only in letter case and are separate attributes. Reading the wrong index returns the
     * other one's value, or the TypedArray default when it is unset.
     */
    public static final int BottomSheetBehavior_Layout_behavior_hideAble = 7;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 8;

    public static final int BottomSheetBehavior_Layout_behavior_middleHeight = 9;

    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 10;

    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 11;

    /**
     * Likewise, behavior_skipCollapse (index 12, id 2130968735) and behavior_skipCollapsed (index
     * 13, id 2130968736) are two attributes one letter apart.
     */
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapse = 12;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 13;

    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 14;

    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 15;

    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 16;

    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 17;

    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 18;

    public static final int BottomSheetBehavior_Layout_shapeAppearance = 19;

    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 20;

    public static final int BuyPigLoadExceptionView_haveData = 0;

    public static final int BuyPigLoadExceptionView_title_text = 1;

    public static final int BuyPigReceiptEditView_BuyPigReceiptViewTitleText = 0;

    public static final int BuyPigReceiptInfoView_BuyPigReceiptInfoViewTitleText = 0;

    public static final int NumberButton_buttonWidth = 0;

    public static final int NumberButton_editable = 1;

    public static final int NumberButton_textColor = 2;

    public static final int NumberButton_textSize = 3;

    public static final int NumberButton_textWidth = 4;

    /**
     * SlideView indices run from 0 to 9 across its ten-entry array. For example, SlideView_bg_text
     * = 1 reads SlideView[1] = 2130968741, the value of R$attr.bg_text.
     */
    public static final int SlideView_bg_res_id = 0;

    public static final int SlideView_bg_text = 1;

    public static final int SlideView_bg_text_color = 2;

    public static final int SlideView_bg_text_complete = 3;

    public static final int SlideView_bg_text_size = 4;

    public static final int SlideView_icon_bg_res_id = 5;

    public static final int SlideView_icon_drawable_color = 6;

    public static final int SlideView_margin_horizontal = 7;

    public static final int SlideView_margin_vertical = 8;

    public static final int SlideView_min_height = 9;

    /**
     * authStatusView_titleText = 5 reads authStatusView[5] = 2130969798, which is
     * R$attr.titleText. It is not R$attr.title_text, which is 2130969802 and belongs to
     * BuyPigLoadExceptionView.
     */
    public static final int authStatusView_btnBg = 0;

    public static final int authStatusView_btntext = 1;

    public static final int authStatusView_canClick = 2;

    public static final int authStatusView_rightImgSrc = 3;

    public static final int authStatusView_status = 4;

    public static final int authStatusView_titleText = 5;

    static {
        // Each array lists its ids in rising order, and its index constants follow that order.
        // Inserting an id means renumbering every later index constant of the same array.
        BuyPigLoadExceptionView = new int[] {
                2130969089, 2130969802
        };
        BuyPigReceiptEditView = new int[] {
                2130968577
        };
        BuyPigReceiptInfoView = new int[] {
                2130968576
        };
        NumberButton = new int[] {
                2130968781, 2130968987, 2130969748, 2130969760, 2130969762
        };
        SlideView = new int[] {
                2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130969116, 2130969117, 2130969331,
                2130969332, 2130969383
        };
        UploadImgAndInfoView = new int[] {
                2130969139, 2130969898
        };
        UploadImgView = new int[] {
                2130969372, 2130969897
        };
        authStatusView = new int[] {
                2130968766, 2130968767, 2130968782, 2130969516, 2130969666, 2130969798
        };
    }

    private R$styleable() {}
}
