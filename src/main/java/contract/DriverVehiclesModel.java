/*
 * Declares the model call that fetches driver vehicles from a parameter map, with a request tag.
 */
package contract;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface DriverVehiclesModel extends ModelContract {
    void getDriverVehicles(String tag, HashMap<String, Object> params, ResponseCallback callback);
}
