/*
 * Request contract for transfer and recharge calls, each taking a URL, parameter map and
 * ResponseCallback.
 */
package wallet;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WalletTransferView extends ModelContract {
    void requestTransfer(String url, HashMap<String, Object> params, ResponseCallback callback);
    void requestRecharge(String url, HashMap<String, Object> params, ResponseCallback callback);
}
