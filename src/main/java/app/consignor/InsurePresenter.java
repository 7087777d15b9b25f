/*
 * Submits a waybill insurance request: insureWaybill packs its arguments into a map for the model,
 * a PayloadBridge, and handleResult reports success to the view when the insured key comes back.
 */
package app.consignor;

import app.bridge.PayloadBridge;
import app.mvp.BasePresenter;

import com.ixtatro.mvpbase.utils.StringUtils;

import contract.InsureModel;
import contract.InsurePremiumView;

import java.util.HashMap;

/**
 * 投保详情Presenter
 */
public class InsurePresenter extends BasePresenter<InsurePremiumView,InsureModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("order/app/consignor/vehicle_waybill/insured")) {
            getView().onInsureSuccess();
        }
    }

    /**
     * 运单投保
     */
    public void insureWaybill(String waybillId, int insureType, double amount, String company) {
        if (model != null) {
            showLoading();

            HashMap<String, Object> map = new HashMap<>();
            // id and company pass through StringUtils.nullToEmpty, while type and amount are put
            // as given, boxed to Integer and Double.
            map.put("id", StringUtils.nullToEmpty(waybillId));
            map.put("type", insureType);
            map.put("insuredAmount", amount);
            map.put("insuranceCompanyCode", StringUtils.nullToEmpty(company));
            model.insureWaybill("order/app/consignor/vehicle_waybill/insured", map,this);
        }
    }

    @Override
    public InsureModel createModel() {
        return new PayloadBridge();
    }
}
