/*
 * onPayResult fetches one vehicle's details: the id goes unchanged to VehicleApi.getVehicleInfo,
 * and the call runs through the inherited sendRequest under the given key.
 */
package mvp.model;


import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import driver.vehicle.api.VehicleApi;
import mvp.view.PayCallbackView;

/** One vehicle's details (transport/app_vehicle/get_info_by_id/{id}). */
public class VehicleInfoModel extends BaseModel implements PayCallbackView {
    private final VehicleApi api = ServiceLocator.getInstance().create(VehicleApi.class);

    @Override
    public void onPayResult(String key, String vehicleId, ResponseCallback callback) {
        sendRequest(key, api.getVehicleInfo(vehicleId), callback);
    }
}
