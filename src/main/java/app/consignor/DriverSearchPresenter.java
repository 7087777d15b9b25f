/*
 * Searches drivers by a key: searchDrivers sends a one-entry map to the model, a ConfigBridge, and
 * handleResult passes the result list to the view.
 */
package app.consignor;

import app.bridge.ConfigBridge;
import app.mvp.BasePresenter;

import contract.DriverSearchModel;
import contract.DriverSearchView;

import java.util.HashMap;
import java.util.List;

/**
 * 司机搜索Presenter
 */
public class DriverSearchPresenter extends BasePresenter<DriverSearchView, DriverSearchModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("transport/app/consignor/driver/search")) {
            // No null check here, so a null response reaches onDriversLoaded as null.
            List data = (List) object;
            getView().onDriversLoaded(data);
        }
    }

    /**
     * 搜索司机
     */
    public void searchDrivers(String searchKey) {
        if (model != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("searchKey", searchKey);
            // The key literal must match the one tested in handleResult.
            model.searchDrivers("transport/app/consignor/driver/search", map,this);
        }
    }

    @Override
    public DriverSearchModel createModel() {
        return new ConfigBridge();
    }
}
