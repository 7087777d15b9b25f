/*
 * Drives waybill creation through the model, a WaybillBridge: it loads dictionary values and the
 * oil card status the form needs, then submits the filled TeDeliveryBean. Each request calls
 * showLoading first and carries its own key, and handleResult routes the dictionary bean, the
 * creation result or the oil card status to the matching view callback.
 */
package app.consignor;

import app.bridge.WaybillBridge;
import app.mvp.BasePresenter;

import com.solmetix.saas.tenant.waybill.bean.TeDeliveryBean;
import com.solmetix.saas.tenant.waybill.bean.TeDeliverySuccessBean;
import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;
import com.ixtatro.mvpbase.bean.CommonDicValueBean;

import contract.WaybillCreateModel;
import contract.WaybillCreateView;

import java.util.HashMap;

/**
 * 创建运单Presenter
 */

public class WaybillCreatePresenter extends BasePresenter<WaybillCreateView,WaybillCreateModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("system/tms/dict_value/query_by_codes")) {
            CommonDicValueBean data = (CommonDicValueBean) object;
            if (data != null) {
                // Only the dictionary result is null-checked; the creation result and oil card
                // status reach the view even when null.
                getView().onVehicleDicLoaded(data);
            }
        } else if (requestKey.equals("order/app/consignor/vehicle_waybill/create")) {
            TeDeliverySuccessBean data = (TeDeliverySuccessBean) object;
            getView().onWaybillCreated(data);
        } else if (requestKey.equals("system/tenant_oil_card/queryTenantOilCardOpenStatusAndMaxPercent")) {
            TeOilCardStatusAndMaxPercent data = (TeOilCardStatusAndMaxPercent) object;
            getView().onOilCardStatusLoaded(data);
        }
    }

    /**
     * 创建运单
     */
    public void createWaybill(TeDeliveryBean bean) {
        if (model != null) {
            showLoading();
            // The bean is handed to the model as is, with no map built here.
            model.createWaybill("order/app/consignor/vehicle_waybill/create", bean,this);
        }
    }

    /**
     * 查询油卡开启状态
     */
    public void queryOilCardStatus() {
        if (model != null) {
            showLoading();
            model.queryOilCardStatus("system/tenant_oil_card/queryTenantOilCardOpenStatusAndMaxPercent",this);
        }
    }

    public void queryDictCodes(String codes) {
        if (model != null) {
            showLoading();
            HashMap<String,Object> map = new HashMap<>();
            // codes is sent as one string, under the same key GoodsSearchPresenter uses.
            map.put("codes",codes);
            model.queryDictValues("system/tms/dict_value/query_by_codes", map,this);
        }
    }

    @Override
    public WaybillCreateModel createModel() {
        return new WaybillBridge();
    }
}
