/*
 * Request contract: one detail call taking a URL, parameter map and ResponseCallback.
 */
package wallet;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WalletDetailView extends ModelContract {
    void requestDetail(String url, HashMap<String, Object> params, ResponseCallback callback);
}
