/*
 * Request contract with two submit calls, one sending a parameter map and one a single key string,
 * both to a URL with a ResponseCallback.
 */
package wallet;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WalletSubmitView extends ModelContract {
    void submitWithParams(String url, HashMap<String, Object> params, ResponseCallback callback);

    void submitWithKey(String url, String key, ResponseCallback callback);
}
