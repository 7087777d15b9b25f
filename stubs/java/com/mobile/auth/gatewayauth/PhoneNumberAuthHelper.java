// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, not served here).
// One-key login needs a SIM on a carrier's mobile network and the carrier's gateway, none of
// which exists here, so this helper always reports it unavailable: the environment check and
// getLoginToken answer onTokenFailed with ResultCode.CODE_ERROR_NO_SIM_FAIL (as TokenRet JSON,
// on the main looper) and the auth page is never shown. Callers then fall back to SMS login.
// Configuration calls (SDK info, UI config, custom layouts) are only stored.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private volatile TokenResultListener listener;
    private String authSDKInfo;
    private AuthUIConfig uiConfig;

    private PhoneNumberAuthHelper() {
    }

    /** One helper per process; each call replaces its listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public void checkEnvAvailable(int serviceType) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        reportUnavailable();
    }

    /** With no SIM there is no carrier to name. */
    public String getCurrentCarrierName() {
        return "";
    }

    /** The auth page is never shown, so there is nothing to close. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** No custom views can be added through this stand-in, so there are none to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    private void reportUnavailable() {
        TokenRet ret = new TokenRet();
        ret.setCode(ResultCode.CODE_ERROR_NO_SIM_FAIL);
        ret.setMsg("One-key login unavailable: no SIM card / unsupported network");
        final String json = ret.toJsonString();
        main.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener current = listener;
                if (current != null) {
                    current.onTokenFailed(json);
                }
            }
        });
    }
}
