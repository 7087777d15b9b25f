/*
 * Implements WalletSubmitView over WalletApi. submitWithParams sends setReceiver with the params
 * as a request body, while submitWithKey passes the key string straight to searchReceiver without
 * a body. Both go through sendRequest with the caller's url and callback.
 */
package data;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletSubmitView;
import wallet.api.WalletApi;

/**
 * Finds a receiver driver by phone and sets the receiver.
 */
public class ReceiverSearchModelImpl extends BaseModel implements WalletSubmitView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void submitWithParams(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, api.setReceiver(toRequestBody(params)), callback);
    }

    @Override
    public void submitWithKey(String url, String key, ResponseCallback callback) {
        sendRequest(url, api.searchReceiver(key), callback);
    }
}
