/*
 * Implements WalletFetchView over WalletApi. requestFetch turns the params into a request body for
 * transactionRecord and sends it through sendRequest with the given url and callback.
 */
package data;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletFetchView;
import wallet.api.WalletApi;

/**
 * Wallet transactions of a month.
 */
public class TransactionRecordModelImpl extends BaseModel implements WalletFetchView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void requestFetch(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, api.transactionRecord(toRequestBody(params)), callback);
    }
}
