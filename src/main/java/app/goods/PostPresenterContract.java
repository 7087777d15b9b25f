/*
 * Model contract for a post call that takes an action id, a parameter map and a response callback.
 */
package app.goods;

import java.util.HashMap;

import app.mvp.ModelContract;

import callback.ResponseCallback;

public interface PostPresenterContract extends ModelContract {
    void postWithParams(String actionId, HashMap<String, Object> callBackUrls, ResponseCallback responseCallback);
}
