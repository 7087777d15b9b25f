/*
 * Waybill list model: lists waybills with the query map passed unchanged, and cancels one waybill
 * by id.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.WaybillListModel;
import java.util.HashMap;

public class StateBridge extends ConsignorBridge implements WaybillListModel {

    @Override
    public void getWaybillList(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.getWaybillList(map), callback);
    }

    /**
     * Uses the same cancelWaybill endpoint as StringBridge; the call goes to sendRequest under the
     * caller's tag.
     */
    @Override
    public void cancelWaybill(String tag, String waybillId, ResponseCallback callback) {
        sendRequest(tag, api.cancelWaybill(waybillId), callback);
    }
}
