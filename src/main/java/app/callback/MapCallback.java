/*
 * Model-side contract of request operations, each taking a URL and a ResponseCallback; every one
 * except the cancel operation also takes a key-value parameter map.
 */
package app.callback;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

/**
 * 传递键-值的回调数据
 */
public interface MapCallback extends ModelContract {
    void onSubmit(String url, HashMap<String, Object> param, ResponseCallback callback);
    void onQuery(String url, HashMap<String, Object> param, ResponseCallback callback);
    void onWithdraw(String url, HashMap<String, Object> param, ResponseCallback callback);
    void onCancel(String url, ResponseCallback callback);
    void onFinish(String url, HashMap<String, Object> param, ResponseCallback callback);
}
