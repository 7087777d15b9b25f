/*
 * Fetches the tenant's oil card percent configurations: loadOilCardPercents calls showLoading and
 * asks the model, a NoArgBridge, with no parameters, and handleResult shows a non-null list.
 */
package app.consignor;

import app.bridge.NoArgBridge;
import app.mvp.BasePresenter;

import contract.OilCardPercentModel;
import contract.OilCardPercentView;

import java.util.List;

/**
 * 油卡比例Presenter
 */
public class OilCardPercentPresenter extends BasePresenter<OilCardPercentView,OilCardPercentModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        // WaybillFeePresenter uses the same key string; here it must match loadOilCardPercents,
        // and a null list is dropped.
        if (requestKey.equals("system/tenant_oil_card/queryTenantOilCardPercentConfigs")) {
            List data = (List) object;
            if (data != null) {
                getView().showOilCardPercents(data);
            }
        }
    }

    /**
     * 加载油卡比例列表
     */
    public void loadOilCardPercents() {
        if (model != null) {
            showLoading();
            model.queryOilCardPercentConfigs("system/tenant_oil_card/queryTenantOilCardPercentConfigs",this);
        }
    }

    @Override
    public OilCardPercentModel createModel() {
        return new NoArgBridge();
    }
}
