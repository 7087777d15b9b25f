/*
 * Withdraws an amount from the wallet to a bank account, confirmed by the pay password. On a
 * matching reply it hands the request path to the view through showToken.
 */
package wallet.presenter;

import app.mvp.BasePresenter;
import wallet.WalletQueryView;
import wallet.WalletTokenView;
import com.ixtatro.mvpbase.utils.PasswordUtils;
import data.WithdrawModelImpl;

import java.util.HashMap;

/**
 * 功能描述：提现
 */
public class WithdrawPresenter extends BasePresenter<WalletTokenView, WalletQueryView> {
    @Override
    public void handleResult(String url, Object data) {
        if (url.equals("/api/finance/wallet/withdraw")) {
            getView().showToken(url);
        }
    }

    public void withdraw(double withdrawAmount, String payPassword, String bankAccount) {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The amount is autoboxed to a Double, so the map carries it as a number rather than a
        // formatted string.
        params.put("withdrawAmount", withdrawAmount);
        params.put("payPassword", PasswordUtils.encrypt(payPassword));
        params.put("bankAccount", bankAccount);
        model.requestQuery("/api/finance/wallet/withdraw", params, this);
    }

    @Override
    public WalletQueryView createModel() {
        return new WithdrawModelImpl();
    }
}
