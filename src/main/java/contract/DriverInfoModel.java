/*
 * Declares the model calls for the driver's info, the transport waybill, getGaodeService and
 * binding to a tenant by id, each tagged and answered through a callback.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface DriverInfoModel extends ModelContract {
    void getDriverInfo(String tag, ResponseCallback callback);

    void getTransportWaybill(String tag, ResponseCallback callback);

    void getGaodeService(String tag, ResponseCallback callback);

    void bindTenant(String tag, String tenantId, ResponseCallback callback);
}
