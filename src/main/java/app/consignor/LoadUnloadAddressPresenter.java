/*
 * Submits a caller-built load and unload address map through the model, a JsonBridge, and tells
 * the view on success.
 */
package app.consignor;

import app.bridge.JsonBridge;
import app.mvp.BasePresenter;

import contract.LoadUnloadAddressModel;
import contract.LoadUnloadAddressView;

import java.util.HashMap;

/**
 * 装卸地址Presenter
 */
public class LoadUnloadAddressPresenter extends BasePresenter<LoadUnloadAddressView,LoadUnloadAddressModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("order/app/consignor/vehicle_waybill/load_unload_address")) {
            getView().onSubmitSuccess();
        }
    }

    /**
     * 更新装卸地址
     */
    public void loadUnloadAddress(HashMap<String, Object> map) {
        // A null map is skipped just like a missing model, so nothing is sent and showLoading is
        // not called.
        if (model != null && map != null) {
            showLoading();
            model.updateLoadUnloadAddress("order/app/consignor/vehicle_waybill/load_unload_address", map,this);
        }
    }

    @Override
    public LoadUnloadAddressModel createModel() {
        return new JsonBridge();
    }
}
