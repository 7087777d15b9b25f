// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, not served here):
// the result codes the app checks and the one the stand-in answers with.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    /** Token obtained. */
    public static final String CODE_SUCCESS = "600000";
    /** Auth page shown. */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** No SIM card: one-key login unsupported on this device. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    /** The user closed the auth page. */
    public static final String CODE_ERROR_USER_CANCEL = "700000";
    /** The user chose another login method. */
    public static final String CODE_ERROR_USER_SWITCH = "700001";

    private ResultCode() {
    }
}
