/*
 * Sets, changes and resets the wallet pay password. Each action encrypts every password with
 * PasswordUtils, shows loading and sends the request through the model. handleResult tells the
 * view which action succeeded by matching the reply path and passes that path along.
 */
package wallet.presenter;

import app.mvp.BasePresenter;
import wallet.WalletActionView;
import wallet.WalletStatusView;
import com.ixtatro.mvpbase.utils.PasswordUtils;
import data.PayPasswordModelImpl;

import java.util.HashMap;

/**
 * 功能描述：支付密码的设置、修改与重置
 */
public class PayPasswordPresenter extends BasePresenter<WalletStatusView, WalletActionView> {
    @Override
    public void handleResult(String url, Object data) {
        // Change and reset pass only the map to the model, so their paths come from inside the
        // model and must equal the strings tested here.
        if (url.equals("/api/finance/wallet/password/set")) {
            getView().onPayPasswordSet(url);
        } else if ("/api/finance/wallet/password/change".equals(url)) {
            getView().onPayPasswordChanged(url);
        } else if ("/api/finance/wallet/password/reset".equals(url)) {
            getView().onPayPasswordReset(url);
        }
    }

    /**
     * 修改支付密码
     */
    public void changePayPassword(String oldPassword, String newPassword) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The old and new passwords are encrypted separately and sent under payPassword and
        // newPayPassword.
        params.put("payPassword", PasswordUtils.encrypt(oldPassword));
        params.put("newPayPassword", PasswordUtils.encrypt(newPassword));
        model.requestChangePassword(params, this);
    }

    /**
     * 重置密码
     */
    public void resetPayPassword(String newPassword, String authCode) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("payPassword", PasswordUtils.encrypt(newPassword));
        // The auth code goes unencrypted alongside the encrypted new password.
        params.put("code", authCode);
        model.requestResetPassword(params, this);
    }

    /**
     * 设置支付密码
     */
    public void setPayPassword(String password) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("payPassword", PasswordUtils.encrypt(password));
        model.requestAction("/api/finance/wallet/password/set", params, this);
    }

    @Override
    public WalletActionView createModel() {
        return new PayPasswordModelImpl();
    }
}
