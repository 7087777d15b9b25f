/*
 * Implements WalletPairView over WalletApi with two calls that take no parameters.
 * requestResetReceiver sends resetReceiver and requestGetReceiver sends getReceiver, each through
 * sendRequest with the caller's url and callback, so neither builds a request body.
 */
package data;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletPairView;
import wallet.api.WalletApi;

/**
 * The driver's receiver: read and cancel.
 */
public class DriverReceiverModelImpl extends BaseModel implements WalletPairView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void requestResetReceiver(String url, ResponseCallback callback) {
        sendRequest(url, api.resetReceiver(), callback);
    }

    @Override
    public void requestGetReceiver(String url, ResponseCallback callback) {
        sendRequest(url, api.getReceiver(), callback);
    }
}
