/*
 * Constant integer IDs for custom view attributes, one per attribute name, sorted in ascending
 * order. The arrays in R$styleable list these same values grouped per view, and its index
 * constants point into those arrays. For example, append_bg is entry 0 of the
 * AppendViewAfterTextView array there.
 */
package com.solmetix.widget;

public final class R$attr {
    /**
     * append_bg, append_text_color and append_text_size, together with main_text_color and
     * main_text_size further down, are the five attributes in the AppendViewAfterTextView array.
     */
    public static final int append_bg = 2130968688;

    public static final int append_text_color = 2130968689;

    public static final int append_text_size = 2130968690;

    /**
     * bgColor through divisionLineSize, with isHide and the three password attributes, make up the
     * CustomPwdWidgt array.
     */
    public static final int bgColor = 2130968737;

    public static final int bgCorner = 2130968738;

    public static final int bgSize = 2130968739;

    public static final int divisionLineColor = 2130968965;

    public static final int divisionLineSize = 2130968966;

    public static final int isHide = 2130969136;

    /**
     * The 21 ksw attributes have consecutive IDs and form the SwitchButton array in this order.
     */
    public static final int kswAnimationVelocity = 2130969168;

    public static final int kswInsetBottom = 2130969169;

    public static final int kswInsetLeft = 2130969170;

    public static final int kswInsetRight = 2130969171;

    public static final int kswInsetTop = 2130969172;

    public static final int kswMeasureFactor = 2130969173;

    public static final int kswOffColor = 2130969174;

    public static final int kswOffDrawable = 2130969175;

    public static final int kswOnColor = 2130969176;

    public static final int kswOnDrawable = 2130969177;

    public static final int kswRadius = 2130969178;

    public static final int kswThumbColor = 2130969179;

    public static final int kswThumbDrawable = 2130969180;

    public static final int kswThumbPressedColor = 2130969181;

    public static final int kswThumb_height = 2130969182;

    public static final int kswThumb_margin = 2130969183;

    public static final int kswThumb_marginBottom = 2130969184;

    public static final int kswThumb_marginLeft = 2130969185;

    public static final int kswThumb_marginRight = 2130969186;

    public static final int kswThumb_marginTop = 2130969187;

    public static final int kswThumb_width = 2130969188;

    public static final int main_text_color = 2130969329;

    public static final int main_text_size = 2130969330;

    public static final int passwordColor = 2130969460;

    public static final int passwordNumber = 2130969461;

    public static final int passwordRadius = 2130969462;

    private R$attr() {
    }
}
