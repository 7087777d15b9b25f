/*
 * Oil card status model. It reads the oil card status, and it signs for a waybill by posting the
 * map as a request body under the given id. Both calls go to sendRequest with the caller's tag and
 * callback.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.OilCardStatusModel;
import java.util.HashMap;

public class LocationBridge extends ConsignorBridge implements OilCardStatusModel {

    @Override
    public void queryOilCardStatus(String tag, ResponseCallback callback) {
        sendRequest(tag, api.getOilCardStatus(), callback);
    }

    @Override
    public void signFor(String tag, String id, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.signFor(id, toRequestBody(map)), callback);
    }
}
