package app.callback;

import app.mvp.ModelContract;

/**
 * Model-side contract: each call takes a URL and reports through the given ResponseCallback.
 */
public interface UrlResultCallback extends ModelContract {
    void onLoadResult(String url, app.net.ResponseCallback callback);
    void onSaveResult(String url, app.net.ResponseCallback callback);
    void onUpdateResult(String url, app.net.ResponseCallback callback);
}
