/*
 * Sends two waybill checks through the MapListPresenter model built in createModel and passes
 * itself as the callback. handleResult then routes each reply by its endpoint path to the matching
 * view method and casts the result to the bean that method expects.
 */
package presenter;

import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.bean.CommonDriverCheckData;
import com.ixtatro.mvpbase.bean.DrFertilizerContractBean;
import com.ixtatro.mvpbase.utils.StringUtils;

import driver.contract.CheckView;
import driver.contract.MapRequestPresenter;

import mvp.presenter.MapListPresenter;

import java.util.HashMap;

public class DriverCheckPresenter extends BasePresenter<CheckView, MapRequestPresenter> {
    @Override
    public MapRequestPresenter createModel() {
        return new MapListPresenter();
    }

    /**
     * Sets loadingEnabled without calling showLoading, and sends the waybill id through getMap as
     * given, so a null id is stored as a null value.
     */
    public void checkFertilizerContract(String waybillId) {
        if (model != null) {
            loadingEnabled = true;
            HashMap<String, Object> params = new HashMap<>();
            params.put("waybillId", waybillId);
            model.getMap("order/driver/vehicle_waybill/check_organic_fertilizer_contract", params, this);
        }
    }

    /**
     * Shows loading first, then clears loadingEnabled. Each id is added only when
     * StringUtils.isEmpty rejects it, so checkWaybill("", "W9") posts just {waybillId=W9}.
     */
    public void checkWaybill(String vehicleId, String waybillId) {
        if (model != null) {
            showLoading();
            loadingEnabled = false;
            HashMap<String, Object> params = new HashMap<>();
            if (!StringUtils.isEmpty(vehicleId)) {
                params.put("vehicleId", vehicleId);
            }
            if (!StringUtils.isEmpty(waybillId)) {
                params.put("waybillId", waybillId);
            }
            model.postMap("order/driver/vehicle_waybill/check", params, this);
        }
    }

    @Override
    public void handleResult(String url, Object obj) {
        // Only the two paths sent above are handled; a reply for any other path is dropped.
        if (url.equals("order/driver/vehicle_waybill/check")) {
            CommonDriverCheckData checkData = (CommonDriverCheckData) obj;
            getView().showDriverCheck(checkData);
        } else if (url.equals("order/driver/vehicle_waybill/check_organic_fertilizer_contract")) {
            DrFertilizerContractBean contractBean = (DrFertilizerContractBean) obj;
            getView().showFertilizerContract(contractBean);
        }
    }
}
