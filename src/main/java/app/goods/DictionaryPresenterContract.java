/*
 * Model contract for one request carrying an action id and a key-to-object map, answered through a
 * ResponseCallback.
 */
package app.goods;

import java.util.HashMap;

import app.mvp.ModelContract;

import callback.ResponseCallback;

public interface DictionaryPresenterContract extends ModelContract {
    void requestWithParams(String actionId, HashMap<String, Object> callBackUrls, ResponseCallback responseCallback);
}
