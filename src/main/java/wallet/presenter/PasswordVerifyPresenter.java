/*
 * Verifies the pay password with the server. The password is encrypted with PasswordUtils before
 * sending, and on a matching reply the view receives the request path as its message text.
 */
package wallet.presenter;

import app.mvp.BasePresenter;
import wallet.WalletMessageView;
import wallet.WalletPostView;
import com.ixtatro.mvpbase.utils.PasswordUtils;
import data.PasswordVerifyModelImpl;

import java.util.HashMap;

/**
 * 功能描述：校验支付密码
 */
public class PasswordVerifyPresenter extends BasePresenter<WalletMessageView, WalletPostView> {
    @Override
    public void handleResult(String url, Object data) {
        if (url.equals("/api/finance/wallet/password/verify")) {
            // The path string itself, not the reply data, is handed to the view.
            getView().showMessageText(url);
        }
    }

    public void verifyPayPassword(String password) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("payPassword", PasswordUtils.encrypt(password));
        model.requestPost("/api/finance/wallet/password/verify", params, this);
    }

    @Override
    public WalletPostView createModel() {
        return new PasswordVerifyModelImpl();
    }
}
