/*
 * Holds ten mipmap resource IDs in a class that cannot be instantiated. Six are constants set at
 * declaration, and four are assigned in the static block.
 */
package com.solmetix.saas.tenant.mine;

public final class R$mipmap {
    public static final int ic_te_add_circle_white = 2131624020;
    public static final int ic_te_add_driver = 2131624021;
    public static final int ic_te_login_out = 2131624044;
    public static final int ic_te_mine_auth_fail;
    public static final int ic_te_mine_auth_review;
    public static final int ic_te_mine_authed;
    public static final int ic_te_mine_phone_border = 2131624048;
    public static final int ic_te_mine_search_grey = 2131624049;
    public static final int ic_te_mine_un_auth;
    public static final int mine_bg = 2131624174;

    static {
        // These four are set once when the class initializes, so reading any of them triggers that
        // initialization first.
        ic_te_mine_auth_fail = 2131624045;
        ic_te_mine_auth_review = 2131624046;
        ic_te_mine_authed = 2131624047;
        ic_te_mine_un_auth = 2131624050;
    }

    private R$mipmap() {
    }
}
