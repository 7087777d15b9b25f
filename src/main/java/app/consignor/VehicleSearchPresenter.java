/*
 * Searches vehicles by a key: searchVehicles sends a one-entry map to the model, a DeviceBridge,
 * with this presenter as callback, and handleResult gives the list to onVehiclesLoaded.
 */
package app.consignor;

import app.bridge.DeviceBridge;
import app.mvp.BasePresenter;

import contract.VehicleSearchModel;
import contract.VehicleSearchView;

import java.util.HashMap;
import java.util.List;

/**
 * 车辆搜索Presenter
 */
public class VehicleSearchPresenter extends BasePresenter<VehicleSearchView, VehicleSearchModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("transport/app/consignor/vehicle/search")) {
            // Passed on without a null check, so the view must accept a null list.
            List data = (List) object;
            getView().onVehiclesLoaded(data);
        }
    }

    /**
     * 搜索车辆
     */
    public void searchVehicles(String searchKey) {
        if (model != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("searchKey", searchKey);
            model.searchVehicles("transport/app/consignor/vehicle/search", map,this);
        }
    }

    @Override
    public VehicleSearchModel createModel() {
        return new DeviceBridge();
    }
}
