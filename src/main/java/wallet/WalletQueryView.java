/*
 * Request contract: one query call taking a URL, parameter map and ResponseCallback.
 */
package wallet;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WalletQueryView extends ModelContract {
    void requestQuery(String url, HashMap<String, Object> params, ResponseCallback callback);
}
