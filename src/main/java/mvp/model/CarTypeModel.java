/*
 * Dictionary lookup model: onKeyedResult passes the map unchanged to VehicleApi.queryDictValues
 * and runs it through sendRequest, with the key serving as the request tag. Each instance creates
 * its VehicleApi service once.
 */
package mvp.model;

import java.util.HashMap;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import driver.vehicle.api.VehicleApi;
import mvp.view.KeyedRequestView;

/** Dictionary values by codes (system/tms/dict_value/query_by_codes), e.g. vehicle types 10005. */
public class CarTypeModel extends BaseModel implements KeyedRequestView {
    private final VehicleApi api = ServiceLocator.getInstance().create(VehicleApi.class);

    @Override
    public void onKeyedResult(String key, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(key, api.queryDictValues(params), callback);
    }
}
