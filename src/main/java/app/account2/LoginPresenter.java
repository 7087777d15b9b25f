/*
 * Drives login, logout and SMS code sending for a LifecycleCallback view through a
 * MultipartRequester model. Each request method calls showLoading, builds a parameter map and
 * hands it to a model method together with an event key; handleResult matches that key to decide
 * the outcome. The three login flows share one result path: a response with a non-empty access
 * token is cached under "cache_login_token" and reported through onEnd.
 */
package app.account2;

import android.text.TextUtils;

import com.ixtatro.module_login.bean.LoginResponse;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.PasswordUtils;

import java.util.HashMap;

import app.callback.LifecycleCallback;
import app.callback.MapCallback;

import app.mvp.BasePresenter;

import app.request.MultipartRequester;

import config.AppConfig;

public class LoginPresenter extends BasePresenter<LifecycleCallback, MapCallback> {
    @Override
    protected void handleResult(String event, Object result) {
        if ("sms_code".equals(event) || "password".equals(event) || "mobile_token".equals(event)) {
            LoginResponse response = (LoginResponse) result;
            // A null response or an empty token leaves the view without any callback.
            if (response != null && !TextUtils.isEmpty(response.getAccess_token())) {
                CacheUtils.put("cache_login_token", response.getAccess_token());
                getView().onEnd();
            }
        } else if ("/api/auth/sms/send".equals(event)) {
            getView().onStop();
        } else if ("/api/auth/logout".equals(event)) {
            getView().onStart();
        }
    }

    /**
     * Each login map pairs a grant_type equal to its event key with the client id and secret from
     * AppConfig; only the credential fields differ between the three flows.
     */
    public void loginWithSmsCode(String phone, String code) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("grant_type", "sms_code");
        params.put("phone", phone);
        params.put("code", code);
        params.put("client_id", AppConfig.CLIENT_ID);
        params.put("client_secret", AppConfig.CLIENT_SECRET);
        model.onSubmit("sms_code", params, this);
    }

    public void loginWithMobileToken(String token) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("grant_type", "mobile_token");
        params.put("token", token);
        params.put("client_id", AppConfig.CLIENT_ID);
        params.put("client_secret", AppConfig.CLIENT_SECRET);
        model.onWithdraw("mobile_token", params, this);
    }

    public void loginWithPassword(String username, String password) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("grant_type", "password");
        params.put("username", username);
        // The map holds the result of PasswordUtils.encrypt, not the password as typed.
        params.put("password", PasswordUtils.encrypt(password));
        params.put("client_id", AppConfig.CLIENT_ID);
        params.put("client_secret", AppConfig.CLIENT_SECRET);
        model.onQuery("password", params, this);
    }

    public void logout() {
        showLoading();
        // Logout sends no parameters; its key is the endpoint path, which handleResult maps to
        // onStart.
        model.onCancel("/api/auth/logout", this);
    }

    public void sendSmsCode(String phone) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        model.onFinish("/api/auth/sms/send", params, this);
    }

    @Override
    public MapCallback createModel() {
        return new MultipartRequester();
    }
}
