package mvp.model;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import driver.vehicle.api.VehicleApi;
import mvp.view.ApiCallView;

/** Requests of the add/edit vehicle form (transport/app_vehicle, dictionary 10004). */
public class VehicleEditModel extends BaseModel implements ApiCallView {
    private final VehicleApi api = ServiceLocator.getInstance().create(VehicleApi.class);

    /** Whether the plate is already registered (check_number_license_exists/{plate}). */
    @Override
    public void onStringResult(String key, String plate, ResponseCallback callback) {
        sendRequest(key, api.checkLicenseExists(plate), callback);
    }

    /** Dictionary values by codes. */
    @Override
    public void onMapResult(String key, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(key, api.queryDictValues(params), callback);
    }

    /** Adds a vehicle (driver_add). */
    @Override
    public void onNoticeResult(String key, HashMap<String, Object> vehicle, ResponseCallback callback) {
        sendRequest(key, api.addDriverVehicle(toRequestBody(vehicle)), callback);
    }

    /** One vehicle's details (get_info_by_id/{id}). */
    @Override
    public void onPairResult(String key, String vehicleId, ResponseCallback callback) {
        sendRequest(key, api.getVehicleInfo(vehicleId), callback);
    }

    /** Saves an edited vehicle (driver_edit). */
    @Override
    public void onRequestResult(String key, HashMap<String, Object> vehicle, ResponseCallback callback) {
        sendRequest(key, api.editDriverVehicle(toRequestBody(vehicle)), callback);
    }
}
