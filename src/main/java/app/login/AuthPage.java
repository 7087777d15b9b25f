/*
 * Base for one-tap login page setup. It holds the auth helper, the activity and its application
 * context, and subclasses apply their settings in configure; create2 always returns a
 * OneKeyAuthPage.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置
 */
public abstract class AuthPage {
    public PhoneNumberAuthHelper authHelper;
    public Activity activity;
    public Context context;

    public AuthPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    public static AuthPage create2(Activity activity, PhoneNumberAuthHelper authHelper) {
        return new OneKeyAuthPage(activity, authHelper);
    }

    public abstract void configure();
}
