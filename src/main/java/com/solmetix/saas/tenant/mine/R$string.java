/*
 * Holds eleven string resource IDs in a class that cannot be instantiated. Six are constants given
 * at declaration, and five are assigned in the static block.
 */
package com.solmetix.saas.tenant.mine;

public final class R$string {
    public static final int te_add_driver;
    public static final int te_add_driver_success;
    public static final int te_driver_name = 2131821721;
    public static final int te_driver_phone = 2131821722;
    public static final int te_hint = 2131821745;
    public static final int te_login_out = 2131821767;
    public static final int te_manage_driver;
    public static final int te_mine_contact_driver = 2131821769;
    public static final int te_mine_driver_search_hint = 2131821770;
    public static final int te_person_s;
    public static final int te_phone_number_wrong;

    static {
        // Values set here are fixed at class initialization and, unlike the inline ones, are not
        // copied into callers at compile time.
        te_add_driver = 2131821642;
        te_add_driver_success = 2131821643;
        te_manage_driver = 2131821768;
        te_person_s = 2131821797;
        te_phone_number_wrong = 2131821798;
    }

    private R$string() {
    }
}
