/*
 * Implements WalletPostView over WalletApi. requestPost turns the params into a request body for
 * verifyPassword and sends it through sendRequest with the given url and callback.
 */
package data;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletPostView;
import wallet.api.WalletApi;

/**
 * Checks the pay password.
 */
public class PasswordVerifyModelImpl extends BaseModel implements WalletPostView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void requestPost(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, api.verifyPassword(toRequestBody(params)), callback);
    }
}
