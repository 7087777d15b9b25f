/*
 * Declares the model call that searches drivers from a parameter map, with a request tag.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface DriverSearchModel extends ModelContract {
    void searchDrivers(String tag, HashMap<String, Object> map, ResponseCallback callback);
}
