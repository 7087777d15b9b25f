/*
 * Driver search model: the map goes to searchDrivers unchanged, not as a request body, and the
 * call goes to sendRequest under the caller's tag.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.DriverSearchModel;
import java.util.HashMap;

public class ConfigBridge extends ConsignorBridge implements DriverSearchModel {

    @Override
    public void searchDrivers(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.searchDrivers(map), callback);
    }
}
