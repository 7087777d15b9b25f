/*
 * Loads one vehicle's details by id through the model's onPayResult call and shows them once
 * handleResult gets the get_info_by_id result.
 */
package driver.vehicle;

import com.ixtatro.mine.bean.DrCarInfoBean;

import app.mvp.BasePresenter;
import mvp.model.VehicleInfoModel;
import mvp.view.CarInfoView;
import mvp.view.PayCallbackView;

public class VehicleInfoPresenter extends BasePresenter<CarInfoView, PayCallbackView> {

    public VehicleInfoPresenter() {
    }

    @Override
    public PayCallbackView createModel() {
        return new VehicleInfoModel();
    }

    public void loadVehicleInfo(String carId) {
        if (model == null) return;
        showLoading();
        // The id travels separately from the endpoint name, which stays fixed so handleResult can
        // match it.
        model.onPayResult("transport/app_vehicle/get_info_by_id/", carId, this);
    }

    @Override
    public void handleResult(String apiName, Object data) {
        if (apiName == null) return;
        if (apiName.equals("transport/app_vehicle/get_info_by_id/")) {
            DrCarInfoBean bean = (DrCarInfoBean) data;
            // A null bean, a null name or any other name produces no view call.
            if (bean != null) {
                getView().showCarInfo(bean);
            }
        }
    }
}
