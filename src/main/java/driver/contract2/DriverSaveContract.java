/*
 * Model contract posting a parameter map; the outcome reaches the callback under tag.
 */
package driver.contract2;

import callback.ResponseCallback;
import app.mvp.ModelContract;

import java.util.HashMap;

public interface DriverSaveContract extends ModelContract {

    void postWithParams(String tag, HashMap<String, Object> hashMap, ResponseCallback callback);

}
