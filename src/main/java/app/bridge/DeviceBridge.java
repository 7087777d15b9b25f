/*
 * Vehicle search model: the map goes to searchVehicles unchanged, not as a request body, and the
 * call goes to sendRequest under the caller's tag.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.VehicleSearchModel;
import java.util.HashMap;

public class DeviceBridge extends ConsignorBridge implements VehicleSearchModel {

    @Override
    public void searchVehicles(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.searchVehicles(map), callback);
    }
}
