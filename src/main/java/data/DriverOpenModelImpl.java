/*
 * Implements WalletDetailView over WalletApi. requestDetail turns the params into a request body
 * for the openWallet call and sends it through sendRequest with the caller's url and callback.
 */
package data;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletDetailView;
import wallet.api.WalletApi;

/**
 * Wallet opening application.
 */
public class DriverOpenModelImpl extends BaseModel implements WalletDetailView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void requestDetail(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, api.openWallet(toRequestBody(params)), callback);
    }
}
