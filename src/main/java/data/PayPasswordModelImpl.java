/*
 * Implements WalletActionView over WalletApi with three password calls. Each turns the params into
 * a request body and sends it through sendRequest. The change and reset calls pass their own fixed
 * path as the url.
 */
package data;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletActionView;
import wallet.api.WalletApi;

/**
 * Sets, changes and resets the pay password.
 */
public class PayPasswordModelImpl extends BaseModel implements WalletActionView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void requestChangePassword(HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest("/api/finance/wallet/password/change", api.changePassword(toRequestBody(params)), callback);
    }

    @Override
    public void requestResetPassword(HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest("/api/finance/wallet/password/reset", api.resetPassword(toRequestBody(params)), callback);
    }

    /**
     * Unlike the two calls above, this one sends setPassword under whatever url the caller gives.
     */
    @Override
    public void requestAction(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, api.setPassword(toRequestBody(params)), callback);
    }
}
