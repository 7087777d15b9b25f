/*
 * Waybill list requests: the waybills selected by the caller's parameter map, and cancelling one
 * waybill by its id. Both calls run through the inherited sendRequest under the caller's tag.
 */
package model;

import java.util.HashMap;

import callback.ResponseCallback;
import contract.WaybillListModel;

public class WaybillListModelImpl extends DriverWaybillModel implements WaybillListModel {
    @Override
    public void getWaybillList(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(tag, api.getWaybillList(params), callback);
    }

    @Override
    public void cancelWaybill(String tag, String waybillId, ResponseCallback callback) {
        sendRequest(tag, api.cancelWaybill(waybillId), callback);
    }
}
