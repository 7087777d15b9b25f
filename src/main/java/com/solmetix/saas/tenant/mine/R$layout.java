/*
 * Holds six layout resource IDs, all assigned in the static block, in a class that cannot be
 * instantiated.
 */
package com.solmetix.saas.tenant.mine;

public final class R$layout {
    public static final int activity_te_add_driver;
    public static final int activity_te_driver_list;
    public static final int te_item_driver_info;
    public static final int te_mine_exception_view;
    public static final int te_mine_fragment;
    public static final int te_mine_refresh_layout;

    static {
        // These are assigned here rather than at declaration, so the values are not compile-time
        // constants.
        activity_te_add_driver = 2131492953;
        activity_te_driver_list = 2131492966;
        te_item_driver_info = 2131493288;
        te_mine_exception_view = 2131493330;
        te_mine_fragment = 2131493331;
        te_mine_refresh_layout = 2131493332;
    }

    private R$layout() {
    }
}
