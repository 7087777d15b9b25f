/*
 * Implements WalletTransferView over WalletApi. requestTransfer sends the bankCardInfo call and
 * requestRecharge sends the bindBankCard call. Each turns the params into a request body and
 * passes the call to sendRequest with the caller's url and callback.
 */
package data;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletTransferView;
import wallet.api.WalletApi;

/**
 * Bank card lookup by number and binding.
 */
public class BankCardModelImpl extends BaseModel implements WalletTransferView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void requestTransfer(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, api.bankCardInfo(toRequestBody(params)), callback);
    }

    @Override
    public void requestRecharge(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, api.bindBankCard(toRequestBody(params)), callback);
    }
}
