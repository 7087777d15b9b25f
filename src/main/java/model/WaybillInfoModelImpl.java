/*
 * Fetches one waybill's details by its id through the waybill API and the inherited sendRequest.
 */
package model;

import callback.ResponseCallback;
import contract.WaybillInfoModel;

public class WaybillInfoModelImpl extends DriverWaybillModel implements WaybillInfoModel {
    @Override
    public void getWaybillInfo(String tag, String waybillId, ResponseCallback callback) {
        sendRequest(tag, api.getWaybillInfo(waybillId), callback);
    }
}
