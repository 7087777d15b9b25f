/*
 * Model-side contract of load, save and update operations, each taking only a URL and a
 * ResponseCallback, with no parameter map.
 */
package app.callback;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface UrlResultCallback extends ModelContract {
    void onLoadResult(String url, ResponseCallback callback);
    void onSaveResult(String url, ResponseCallback callback);
    void onUpdateResult(String url, ResponseCallback callback);
}
