package com.solmetix.gas;

/**
 * Holds layout resource ids as int constants for inflating screens, dialogs and list items.
 */
public final class R$layout {
    public static final int activity_ds_webview = 2131492931;

    public static final int activity_gas_pay = 2131492933;

    public static final int activity_oil_scan_to_pay = 2131492947;

    public static final int dialog_oil_scan_choose_station = 2131493070;

    public static final int dialog_web_file_select = 2131493081;

    public static final int item_oil_scan_station = 2131493124;

    /**
     * Private to prevent instantiation.
     */
    private R$layout() {
    }
}
