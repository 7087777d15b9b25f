/*
 * Delivery remark model. It adds a remark from a map sent as a request body, deletes a remark by
 * id, and fetches the remark options. Each call goes to sendRequest with the caller's tag and
 * callback, so results are told apart by tag.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.DeliveryRemarkModel;
import java.util.HashMap;

public class RequestBridge extends ConsignorBridge implements DeliveryRemarkModel {

    @Override
    public void addRemark(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.addRemark(toRequestBody(map)), callback);
    }

    @Override
    public void deleteRemark(String tag, String id, ResponseCallback callback) {
        sendRequest(tag, api.deleteRemark(id), callback);
    }

    @Override
    public void getRemarks(String tag, ResponseCallback callback) {
        sendRequest(tag, api.getRemarkOptions(), callback);
    }
}
