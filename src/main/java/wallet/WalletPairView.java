/*
 * Request contract to reset or get a receiver, each taking only a URL and ResponseCallback.
 */
package wallet;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WalletPairView extends ModelContract {
    void requestResetReceiver(String url, ResponseCallback callback);

    void requestGetReceiver(String url, ResponseCallback callback);
}
