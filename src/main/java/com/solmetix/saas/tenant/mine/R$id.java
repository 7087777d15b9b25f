/*
 * Holds view ID resource values as static final ints in a class that cannot be instantiated. Two
 * fields are initialized at declaration and the rest in the static block below. Callers read both
 * kinds the same way.
 */
package com.solmetix.saas.tenant.mine;

public final class R$id {
    public static final int cl_content;
    public static final int cl_login_out;
    public static final int cl_manage_driver;
    public static final int common_exception_img;
    public static final int common_exception_tv;
    /**
     * Because it is final with a constant initializer, this is a compile-time constant, and its
     * value is copied into referencing classes when they compile.
     */
    public static final int common_exception_view = 2131296574;
    public static final int empty_view;
    public static final int et_phone;
    public static final int et_search;
    public static final int iv_add_driver;
    public static final int iv_auth_state;
    public static final int iv_clear;
    public static final int iv_login_out;
    public static final int ll_bottom;
    public static final int ll_middle;
    public static final int ll_search;
    public static final int loading;
    public static final int recycle_view;
    public static final int refresh_layout = 2131297551;
    public static final int tv_contact_driver;
    public static final int tv_driver;
    public static final int tv_login_out;
    public static final int tv_manage_driver;
    public static final int tv_name;
    public static final int tv_phone;
    public static final int tv_phone_star;
    public static final int tv_phone_title;
    public static final int tv_status_bar;
    public static final int tv_submit;

    static {
        // Each blank final must be assigned exactly once here, or the class fails to compile.
        // Because these are not compile-time constants, they are read at run time and cannot serve
        // as switch case labels.
        cl_content = 2131296524;
        cl_login_out = 2131296541;
        cl_manage_driver = 2131296544;
        common_exception_img = 2131296572;
        common_exception_tv = 2131296573;
        empty_view = 2131296653;
        et_phone = 2131296689;
        et_search = 2131296695;
        iv_add_driver = 2131296861;
        iv_auth_state = 2131296869;
        iv_clear = 2131296889;
        iv_login_out = 2131296927;
        ll_bottom = 2131297020;
        ll_middle = 2131297057;
        ll_search = 2131297077;
        loading = 2131297120;
        recycle_view = 2131297544;
        tv_contact_driver = 2131297929;
        tv_driver = 2131297970;
        tv_login_out = 2131298080;
        tv_manage_driver = 2131298093;
        tv_name = 2131298117;
        tv_phone = 2131298174;
        tv_phone_star = 2131298176;
        tv_phone_title = 2131298177;
        tv_status_bar = 2131298268;
        tv_submit = 2131298269;
    }

    /**
     * Private so that no other class can create an instance; only the static fields are used.
     */
    private R$id() {
    }
}
