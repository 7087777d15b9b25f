/*
 * Model contract whose one call sends a search with a tag, a parameter map and a ResponseCallback.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface VehicleSearchModel extends ModelContract {
    void searchVehicles(String tag, HashMap<String, Object> map, ResponseCallback callback);
}
