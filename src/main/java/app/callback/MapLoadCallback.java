/*
 * Model-side contract with a single load operation taking a URL, a parameter map and a
 * ResponseCallback.
 */
package app.callback;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

/**
 * 传递键-值的回调数据
 */
public interface MapLoadCallback extends ModelContract {

    void onDataLoaded(String url, HashMap<String, Object> param, ResponseCallback callback);
}
