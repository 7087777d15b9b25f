/*
 * Fetches the driver's vehicles by passing the caller's parameter map unchanged to the waybill API
 * and running the call through sendRequest.
 */
package model;

import java.util.HashMap;

import callback.ResponseCallback;
import contract.DriverVehiclesModel;

public class DriverVehiclesModelImpl extends DriverWaybillModel implements DriverVehiclesModel {
    @Override
    public void getDriverVehicles(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(tag, api.getDriverVehicles(params), callback);
    }
}
