/*
 * Unbinds a bank card after a pay password check. The password is encrypted and paired with the
 * account, then sent through the model, whose own path must match the one handleResult tests.
 */
package wallet.presenter;

import app.mvp.BasePresenter;
import wallet.WalletCodeView;
import wallet.WalletLoadView;
import com.ixtatro.mvpbase.utils.PasswordUtils;
import data.UnbindBankCardModelImpl;

import java.util.HashMap;

/**
 * 功能描述：解绑银行卡
 */
public class UnbindBankCardPresenter extends BasePresenter<WalletCodeView, WalletLoadView> {
    @Override
    public void handleResult(String url, Object data) {
        if (url.equals("/api/finance/wallet/unbind_bank_card")) {
            // The view gets the request path, not the reply data.
            getView().showCode(url);
        }
    }

    public void unbindBankCard(String password, String accountId) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("payPassword", PasswordUtils.encrypt(password));
        params.put("bankAccount", accountId);
        model.requestLoad(params, this);
    }

    @Override
    public WalletLoadView createModel() {
        return new UnbindBankCardModelImpl();
    }
}
