/*
 * Sends a verification code to a phone and checks a code the user enters, and handleResult maps
 * each reply path to a view call. Both request methods pass only the map, so the model decides the
 * paths, and those must match the ones tested here.
 */
package wallet.presenter;

import app.mvp.BasePresenter;
import wallet.WalletListView;
import wallet.WalletStateView;
import data.VerifyCodeModelImpl;

import java.util.HashMap;

/**
 * 功能描述：发送与校验验证码
 */
public class VerifyCodePresenter extends BasePresenter<WalletStateView, WalletListView> {
    @Override
    public void handleResult(String url, Object data) {
        if ("/api/finance/wallet/send_verify_code".equals(url)) {
            // A sent code triggers showLoading2 and a verified code triggers hideLoading2, and
            // neither call receives the reply data.
            getView().showLoading2();
        } else if ("/api/finance/wallet/code/verify".equals(url)) {
            getView().hideLoading2();
        }
    }

    public void sendVerifyCode(String phone) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        model.requestSendVerifyCode(params, this);
    }

    public void verifyCode(String code) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        model.requestVerifyCode(params, this);
    }

    @Override
    public WalletListView createModel() {
        return new VerifyCodeModelImpl();
    }
}
