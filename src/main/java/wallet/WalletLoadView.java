/*
 * Request contract: one load call taking only a parameter map and ResponseCallback.
 */
package wallet;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WalletLoadView extends ModelContract {
    void requestLoad(HashMap<String, Object> params, ResponseCallback callback);
}
