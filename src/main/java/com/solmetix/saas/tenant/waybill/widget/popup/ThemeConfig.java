package com.solmetix.saas.tenant.waybill.widget.popup;

/**
 * Whether the pickers draw in dark colours (off: the app has no dark theme).
 */
public class ThemeConfig {
    public static boolean isDarkMode;
}
