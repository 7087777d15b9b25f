/*
 * Loads the driver's vehicle list and sets a default vehicle through the model, showing loading
 * first for both; handleResult either shows the list or calls onEmpty, depending on which endpoint
 * name comes back.
 */
package driver.vehicle;

import app.mvp.BasePresenter;
import mvp.model.VehicleListModel;
import mvp.view.CallbackView;
import mvp.view.VehicleListView;

import java.util.List;

public class VehicleListPresenter extends BasePresenter<VehicleListView, CallbackView> {

    public VehicleListPresenter() {
    }

    @Override
    public CallbackView createModel() {
        return new VehicleListModel();
    }

    public void loadVehicles() {
        if (model == null) return;
        showLoading();
        model.onSingleResult("transport/app_vehicle/driver_vehicles", this);
    }

    public void setDefaultVehicle(String carId) {
        if (model == null) return;
        showLoading();
        model.onPairCallback("transport/app_vehicle/set_default_vehicle/", carId, this);
    }

    @Override
    public void handleResult(String apiName, Object data) {
        if (apiName == null) return;
        if (apiName.equals("transport/app_vehicle/driver_vehicles")) {
            // The list is raw and its element type is not checked here; the view receives it as
            // delivered.
            List carList = (List) data;
            if (carList != null) {
                getView().showVehicleList(carList);
            }
        } else if (apiName.equals("transport/app_vehicle/set_default_vehicle/")) {
            // The set-default result carries nothing the view uses; only onEmpty is called.
            getView().onEmpty();
        }
    }
}
