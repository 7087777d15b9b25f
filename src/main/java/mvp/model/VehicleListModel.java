package mvp.model;


import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import driver.vehicle.api.VehicleApi;
import mvp.view.CallbackView;

/** The driver's vehicles and the default-vehicle setting (transport/app_vehicle). */
public class VehicleListModel extends BaseModel implements CallbackView {
    private final VehicleApi api = ServiceLocator.getInstance().create(VehicleApi.class);

    @Override
    public void onSingleResult(String key, ResponseCallback callback) {
        sendRequest(key, api.getDriverVehicles(), callback);
    }

    /** Sets the vehicle (id) as the driver's default. */
    @Override
    public void onPairCallback(String key, String vehicleId, ResponseCallback callback) {
        sendRequest(key, api.setDefaultVehicle(vehicleId), callback);
    }
}
