/*
 * Request contract for sending a verification code and for verifying one, each with a parameter
 * map and ResponseCallback.
 */
package wallet;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WalletListView extends ModelContract {
    void requestSendVerifyCode(HashMap<String, Object> params, ResponseCallback callback);

    void requestVerifyCode(HashMap<String, Object> params, ResponseCallback callback);
}
