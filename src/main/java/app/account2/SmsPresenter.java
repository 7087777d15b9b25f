/*
 * Sends, verifies and applies SMS codes for a SimpleCallback view through a ParamRequester model.
 * Each method shows loading and sends the phone, plus the code where needed, with the endpoint
 * path as the event key. handleResult routes by that key to onCodeSent, onMessage or onReady.
 */
package app.account2;

import java.util.HashMap;

import app.callback.HashMapCallback;
import app.callback.SimpleCallback;

import app.mvp.BasePresenter;

import app.request.ParamRequester;

public class SmsPresenter extends BasePresenter<SimpleCallback, HashMapCallback> {
    @Override
    protected void handleResult(String event, Object result) {
        if ("/api/auth/sms/send".equals(event)) {
            getView().onCodeSent();
        } else if ("/api/auth/sms/verify".equals(event)) {
            // Verification is the only result whose value is used; it has to be a String, or the
            // cast throws.
            getView().onMessage((String) result);
        } else if ("auth/change/phone".equals(event)) {
            getView().onReady();
        }
    }
    public void changePhone(String phone, String code) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // This key lacks the "/api" prefix of the other two, and it has to match the string tested
        // in handleResult.
        model.onWriteResult("auth/change/phone", params, this);
    }
    public void sendSmsCode(String phone) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        model.onFormResult("/api/auth/sms/send", params, this);
    }
    public void verifySmsCode(String phone, String code) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        model.onQueryResult("/api/auth/sms/verify", params, this);
    }

    @Override
    public HashMapCallback createModel() {
        return new ParamRequester();
    }
}
