/*
 * Implements WalletRequestView over WalletApi. requestWithParams turns the params into a request
 * body, builds the bankSubInfo call and hands it to sendRequest with the url and callback.
 */
package data;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletRequestView;
import wallet.api.WalletApi;

/**
 * Bank branch search.
 */
public class BankSubInfoModelImpl extends BaseModel implements WalletRequestView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void requestWithParams(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, api.bankSubInfo(toRequestBody(params)), callback);
    }
}
