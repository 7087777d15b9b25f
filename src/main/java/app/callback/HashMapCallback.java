/*
 * Model-side contract of three operations, each taking a string (a tag for the query, a URL for
 * the other two), a parameter map and a ResponseCallback.
 */
package app.callback;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface HashMapCallback extends ModelContract {
    void onQueryResult(String tag, HashMap<String, Object> param, ResponseCallback callback);
    void onWriteResult(String url, HashMap<String, Object> param, ResponseCallback callback);
    void onFormResult(String url, HashMap<String, Object> param, ResponseCallback callback);
}
