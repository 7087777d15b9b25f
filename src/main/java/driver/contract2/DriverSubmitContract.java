/*
 * Model contract with the same shape as DriverSaveContract: it posts a parameter map and reports
 * to the callback under tag.
 */
package driver.contract2;

import callback.ResponseCallback;
import app.mvp.ModelContract;

import java.util.HashMap;

public interface DriverSubmitContract extends ModelContract {

    void postWithParams(String tag, HashMap<String, Object> hashMap, ResponseCallback callback);

}
