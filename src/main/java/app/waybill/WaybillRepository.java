/*
 * Model behind the goods presenters. It builds one WaybillApi proxy from the ServiceLocator and
 * implements three presenter contracts. Each call becomes the matching endpoint Observable, which
 * is handed to BaseModel.sendRequest tagged with the caller's actionId.
 */
package app.waybill;

import java.util.HashMap;

import app.goods.DictionaryPresenterContract;
import app.goods.GoodsPresenterContract;
import app.goods.PostPresenterContract;
import app.mvp.BaseModel;

import app.network.ServiceLocator;
import callback.ResponseCallback;

public class WaybillRepository extends BaseModel implements GoodsPresenterContract, PostPresenterContract, DictionaryPresenterContract {
    /**
     * Created once per repository in the constructor and shared by every request method.
     */
    WaybillApi api;

    public WaybillRepository() {
        api = ServiceLocator.getInstance().create(WaybillApi.class);
    }

    /** Accepts the goods source paramKey (order/driver/vehicle_waybill/accept/{id}). */
    @Override
    public void submitForm(String actionId, String paramKey, ResponseCallback responseCallback) {
        sendRequest(actionId, api.acceptWaybill(paramKey), responseCallback);
    }

    /** Detail of the goods source paramKey (order/driver/vehicle_waybill/waybill_info/{id}). */
    @Override
    public void requestData(String actionId, String paramKey, ResponseCallback responseCallback) {
        sendRequest(actionId, api.getWaybillInfo(paramKey), responseCallback);
    }

    /** One page of the goods hall (order/driver/vehicle_waybill/hall_list). */
    @Override
    public void postWithParams(String actionId, HashMap<String, Object> params, ResponseCallback responseCallback) {
        // Whatever the method name suggests, params go out as GET query parameters through
        // WaybillApi.
        sendRequest(actionId, api.getHallList(params), responseCallback);
    }

    /** Dictionary values by codes (system/tms/dict_value/query_by_codes). */
    @Override
    public void requestWithParams(String actionId, HashMap<String, Object> params, ResponseCallback responseCallback) {
        sendRequest(actionId, api.queryDictValues(params), responseCallback);
    }
}
