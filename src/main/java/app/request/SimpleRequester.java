/*
 * Handles load, save and update calls that carry no request body. The given string is passed to
 * execute unchanged, together with the service call and the callback.
 */
package app.request;

import base.BaseRequester;
import app.callback.UrlResultCallback;
import callback.ResponseCallback;

public class SimpleRequester extends BaseRequester implements UrlResultCallback {

    @Override
    public void onLoadResult(String params, ResponseCallback callback) {
        execute(params, apiService.load(), callback);
    }

    @Override
    public void onSaveResult(String params, ResponseCallback callback) {
        execute(params, apiService.save(), callback);
    }

    @Override
    public void onUpdateResult(String params, ResponseCallback callback) {
        execute(params, apiService.update(), callback);
    }
}
