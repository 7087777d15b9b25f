/*
 * Load and unload address model: the map is converted to a request body for
 * updateLoadUnloadAddress, and the call goes to sendRequest with the caller's tag and callback.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.LoadUnloadAddressModel;
import java.util.HashMap;

public class JsonBridge extends ConsignorBridge implements LoadUnloadAddressModel {

    @Override
    public void updateLoadUnloadAddress(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.updateLoadUnloadAddress(toRequestBody(map)), callback);
    }
}
