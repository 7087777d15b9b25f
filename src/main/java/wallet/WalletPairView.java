package wallet;

import app.mvp.ModelContract;
import callback.ResponseCallback;

/**
 * Neither call takes params; only the url and callback are passed.
 */
public interface WalletPairView extends ModelContract {
    void requestPairA(String url, ResponseCallback callback);

    void requestPairB(String url, ResponseCallback callback);
}
