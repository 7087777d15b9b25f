/*
 * Implements WalletQueryView over WalletApi. requestQuery turns the params into a request body for
 * the withdraw call and sends it through sendRequest with the given url and callback.
 */
package data;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletQueryView;
import wallet.api.WalletApi;

/**
 * Withdrawal to a bound card.
 */
public class WithdrawModelImpl extends BaseModel implements WalletQueryView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void requestQuery(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, api.withdraw(toRequestBody(params)), callback);
    }
}
