/*
 * Request contract for changing or resetting a password and for a generic URL call, each with a
 * parameter map and ResponseCallback.
 */
package wallet;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WalletActionView extends ModelContract {
    void requestChangePassword(HashMap<String, Object> params, ResponseCallback callback);

    void requestResetPassword(HashMap<String, Object> params, ResponseCallback callback);

    void requestAction(String url, HashMap<String, Object> params, ResponseCallback callback);
}
