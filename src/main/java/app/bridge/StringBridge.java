/*
 * Waybill detail model: every method acts on one waybill by id. It reads the detail, cancels the
 * waybill or its assignment, deletes, publishes, changes the driver, or dispatches. Each call is
 * handed to sendRequest with the caller's tag and callback, so results are told apart by tag.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.WaybillDetailModel;
import java.util.HashMap;

public class StringBridge extends ConsignorBridge implements WaybillDetailModel {

    @Override
    public void queryWaybillDetail(String tag, String id, ResponseCallback callback) {
        sendRequest(tag, api.getWaybillDetail(id), callback);
    }

    @Override
    public void cancelWaybill(String tag, String id, ResponseCallback callback) {
        sendRequest(tag, api.cancelWaybill(id), callback);
    }

    @Override
    public void cancelAssign(String tag, String id, ResponseCallback callback) {
        sendRequest(tag, api.cancelAssign(id), callback);
    }

    /**
     * Only changeDriver and dispatchWaybill carry a body; the map becomes the request body, and
     * the id is passed to the call separately.
     */
    @Override
    public void changeDriver(String tag, String id, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.changeDriver(id, toRequestBody(map)), callback);
    }

    @Override
    public void deleteWaybill(String tag, String id, ResponseCallback callback) {
        sendRequest(tag, api.deleteWaybill(id), callback);
    }

    @Override
    public void dispatchWaybill(String tag, String id, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.dispatchWaybill(id, toRequestBody(map)), callback);
    }

    @Override
    public void publishWaybill(String tag, String id, ResponseCallback callback) {
        sendRequest(tag, api.publishWaybill(id), callback);
    }
}
