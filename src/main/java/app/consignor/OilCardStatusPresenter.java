/*
 * Routes two unrelated calls through one model, a LocationBridge: loading the oil card open status
 * with its maximum percent, and signing for a waybill, each under its own key.
 */
package app.consignor;

import app.bridge.LocationBridge;
import app.mvp.BasePresenter;

import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;

import contract.OilCardStatusModel;
import contract.OilCardStatusView;

import java.util.HashMap;

/**
 * 油卡状态Presenter
 */
public class OilCardStatusPresenter extends BasePresenter<OilCardStatusView,OilCardStatusModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("system/tenant_oil_card/queryTenantOilCardOpenStatusAndMaxPercent")) {
            TeOilCardStatusAndMaxPercent data = (TeOilCardStatusAndMaxPercent) object;
            getView().onOilCardStatusLoaded(data);
        }if (requestKey.equals("order/app/consignor/vehicle_waybill/sign_for/")) {
            getView().onSignSuccess();
        }
    }

    /**
     * 加载油卡开启状态和最大比例
     */
    public void loadOilCardOpenStatus() {
        if (model != null) {
            showLoading();
            model.queryOilCardStatus("system/tenant_oil_card/queryTenantOilCardOpenStatusAndMaxPercent",this);
        }
    }

    /**
     * 签收回单
     */
    public void signFor(String waybillId, HashMap<String, Object> map) {
        if (model != null) {
            // waybillId goes as its own argument next to the map, and unlike the status load no
            // showLoading is called here.
            model.signFor("order/app/consignor/vehicle_waybill/sign_for/",
                    waybillId, map,this);
        }
    }

    @Override
    public OilCardStatusModel createModel() {
        return new LocationBridge();
    }
}
