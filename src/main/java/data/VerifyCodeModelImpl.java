/*
 * Implements WalletListView over WalletApi with two calls that take no url. requestSendVerifyCode
 * and requestVerifyCode each turn the params into a request body for sendVerifyCode or verifyCode,
 * and send it through sendRequest under a fixed path of their own.
 */
package data;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import wallet.WalletListView;
import wallet.api.WalletApi;

/**
 * SMS code to the wallet phone: send and verify.
 */
public class VerifyCodeModelImpl extends BaseModel implements WalletListView {
    public WalletApi api = ServiceLocator.getInstance().create(WalletApi.class);

    @Override
    public void requestSendVerifyCode(HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest("/api/finance/wallet/send_verify_code", api.sendVerifyCode(toRequestBody(params)), callback);
    }

    @Override
    public void requestVerifyCode(HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest("/api/finance/wallet/code/verify", api.verifyCode(toRequestBody(params)), callback);
    }
}
