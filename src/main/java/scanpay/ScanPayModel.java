/*
 * Model contract with two requests, one by URL and one by order number, each taking a parameter
 * map and a ResponseCallback.
 */
package scanpay;

import app.mvp.ModelContract;

import callback.ResponseCallback;

import java.util.HashMap;

public interface ScanPayModel extends ModelContract {
    void queryOrder(String url, HashMap<String, Object> params, ResponseCallback callback);
    void requestOrder(String orderNo, HashMap<String, Object> params, ResponseCallback callback);
}
