/*
 * Sends a certification step: onPostResult turns the parameter map into a request body with
 * toRequestBody and passes it to VehicleApi.certifyDriver. sendRequest then runs the call under
 * the given key.
 */
package mvp.model;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import driver.vehicle.api.VehicleApi;
import mvp.view.PostRequestView;

/** One step of the driver's certification (transport/app_driver/certification). */
public class DriverCertificationModel extends BaseModel implements PostRequestView {
    private final VehicleApi api = ServiceLocator.getInstance().create(VehicleApi.class);

    @Override
    public void onPostResult(String key, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(key, api.certifyDriver(toRequestBody(params)), callback);
    }
}
