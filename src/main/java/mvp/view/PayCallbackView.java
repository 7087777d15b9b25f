/*
 * Model contract for a payment request with one key and one value.
 */
package mvp.view;

import app.mvp.ModelContract;
import callback.ResponseCallback;

/**
 * 支付相关
 */
public interface PayCallbackView extends ModelContract {
    /**
     * The key and callback are passed through together with the single string value.
     */
    void onPayResult(String key, String value, ResponseCallback callback);


}
