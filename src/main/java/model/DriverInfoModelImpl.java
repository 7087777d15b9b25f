/*
 * Driver-side requests on the shared waybill API: the driver's info, the transport waybill, the
 * getGaodeService call and binding to a tenant by id. Each method builds one API call and runs it
 * through the inherited sendRequest under the caller's tag and callback.
 */
package model;

import callback.ResponseCallback;
import contract.DriverInfoModel;

public class DriverInfoModelImpl extends DriverWaybillModel implements DriverInfoModel {
    @Override
    public void getDriverInfo(String tag, ResponseCallback callback) {
        sendRequest(tag, api.getDriverInfo(), callback);
    }

    @Override
    public void getTransportWaybill(String tag, ResponseCallback callback) {
        sendRequest(tag, api.getTransportWaybill(), callback);
    }

    @Override
    public void getGaodeService(String tag, ResponseCallback callback) {
        sendRequest(tag, api.getGaodeService(), callback);
    }

    @Override
    public void bindTenant(String tag, String tenantId, ResponseCallback callback) {
        sendRequest(tag, api.bindTenant(tenantId), callback);
    }
}
