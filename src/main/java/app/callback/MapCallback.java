package app.callback;

import java.util.HashMap;

import app.mvp.ModelContract;

/**
 * 传递键-值的回调数据
 */
public interface MapCallback extends ModelContract {
    void onSubmit(String url, HashMap<String, Object> param, app.net.ResponseCallback callback);
    void onQuery(String url, HashMap<String, Object> param, app.net.ResponseCallback callback);
    void onWithdraw(String url, HashMap<String, Object> param, app.net.ResponseCallback callback);
    /**
     * Unlike the other calls, onCancel takes no parameter map, only the URL and the
     * ResponseCallback.
     */
    void onCancel(String url, app.net.ResponseCallback callback);
    void onFinish(String url, HashMap<String, Object> param, app.net.ResponseCallback callback);
}
