/*
 * Model contract with one dictionary query that takes a JSON string, a parameter map and a
 * callback.
 */
package driver.contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

import java.util.HashMap;

public interface DictPresenter extends ModelContract {
    void queryDict(String json, HashMap<String, Object> map, ResponseCallback responseCallback);
}
