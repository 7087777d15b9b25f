/*
 * Model contract for two calls, submitting a form and requesting data, each taking an action id, a
 * parameter key and a callback.
 */
package app.goods;

import app.mvp.ModelContract;

import callback.ResponseCallback;

public interface GoodsPresenterContract extends ModelContract {
    void submitForm(String actionId, String paramKey, ResponseCallback responseCallback);
    void requestData(String actionId, String paramKey, ResponseCallback responseCallback);
}
