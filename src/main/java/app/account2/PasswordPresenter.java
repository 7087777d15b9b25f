/*
 * Submits a password change through a FormRequester model and calls the RefreshCallback view's
 * onRefresh when the "/api/auth/change/password" event comes back; the result value itself is
 * ignored.
 */
package app.account2;

import java.util.HashMap;

import app.callback.MapLoadCallback;
import app.callback.RefreshCallback;

import app.mvp.BasePresenter;

import app.request.FormRequester;

import com.ixtatro.mvpbase.utils.PasswordUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

public class PasswordPresenter extends BasePresenter<RefreshCallback, MapLoadCallback> {
    @Override
    protected void handleResult(String event, Object result) {
        if ("/api/auth/change/password".equals(event)) {
            getView().onRefresh();
        }
    }
    public void changePassword(String uuid, String password) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // uuid is optional: an empty value leaves the key out of the request, while the password
        // is always sent encrypted.
        if (!StringUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        params.put("password", PasswordUtils.encrypt(password));
        model.onDataLoaded("/api/auth/change/password", params, this);
    }

    @Override
    public MapLoadCallback createModel() {
        return new FormRequester();
    }
}
