/*
 * Request contract whose POST and GET variants both take a path string and a parameter map, and
 * both report through a ResponseCallback.
 */
package driver.contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

import java.util.HashMap;

public interface MapRequestPresenter extends ModelContract {

    void postMap(String url, HashMap<String, Object> hashMap, ResponseCallback responseCallback);

    void getMap(String call, HashMap<String, Object> hashMap, ResponseCallback responseCallback);

}
