/*
 * Edits the fee parts of a waybill through the model, a CommonBridge: insurance, service charge
 * and gas cost updates, plus lookups of the oil card status and percent options. Each method calls
 * showLoading, builds its own map or none, and sends it under a fixed key. handleResult answers
 * insurance with onDataChanged, service charge with onLoadingFinished and gas cost with
 * onSubmitSuccess, and passes the two lookups' data on.
 */
package app.consignor;

import app.bridge.CommonBridge;
import app.mvp.BasePresenter;

import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;
import com.ixtatro.mvpbase.utils.StringUtils;

import contract.WaybillDetailView;
import contract.WaybillFeeModel;

import java.util.HashMap;
import java.util.List;

/**
 * 运单费用Presenter
 */
public class WaybillFeePresenter extends BasePresenter<WaybillDetailView,WaybillFeeModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        // Keys here must match the literals in the update and load methods below; a key that
        // matches no branch is ignored.
        if (requestKey.equals("order/app/consignor/vehicle_waybill/insured")) {
            getView().onDataChanged();
        } else if (requestKey.equals("order/app/consignor/vehicle_waybill/service_charge")) {
            getView().onLoadingFinished();
        } else if (requestKey.equals("order/app/consignor/vehicle_waybill/gas_cost")) {
            getView().onSubmitSuccess();
        } else if (requestKey.equals("system/tenant_oil_card/queryTenantOilCardOpenStatusAndMaxPercent")) {
            TeOilCardStatusAndMaxPercent data = (TeOilCardStatusAndMaxPercent) object;
            // The status bean is passed even when null, while the percent list below is dropped
            // when null.
            getView().onOilCardStatusLoaded(data);
        } else if (requestKey.equals("system/tenant_oil_card/queryTenantOilCardPercentConfigs")) {
            List data = (List) object;
            if (data != null) {
                getView().onStringListLoaded(data);
            }
        }
    }

    /**
     * 加载油卡开启状态和最大比例
     */
    public void loadOilCardStatus() {
        if (model != null) {
            showLoading();
            model.queryOilCardStatus("system/tenant_oil_card/queryTenantOilCardOpenStatusAndMaxPercent",this);
        }
    }

    /**
     * 加载油卡比例列表
     */
    public void loadOilCardPercentsFee() {
        if (model != null) {
            showLoading();
            // Shares its key with OilCardPercentPresenter, but here the list goes to
            // onStringListLoaded.
            model.queryOilCardPercentConfigs("system/tenant_oil_card/queryTenantOilCardPercentConfigs",this);
        }
    }

    /**
     * 更新加油费用
     */
    public void updateGasCost(String waybillId, int source, int operationType, double gasCostAmount, double gasCostPercent) {
        if (model != null) {
            showLoading();

            HashMap<String, Object> map = new HashMap<>();
            // id goes through StringUtils.nullToEmpty; source is sent as type and operationType as
            // gasCostType, and amount and percent are both put in every request.
            map.put("id", StringUtils.nullToEmpty(waybillId));
            map.put("type", source);
            map.put("gasCostType", operationType);
            map.put("gasCostAmount", gasCostAmount);
            map.put("gasCostPercent", gasCostPercent);
            model.updateGasCost("order/app/consignor/vehicle_waybill/gas_cost", map,this);
        }
    }

    /**
     * 更新手续费
     */
    public void updateServiceCharge(String waybillId, int source, double serviceChargeAmount) {
        if (model != null) {
            showLoading();

            HashMap<String, Object> map = new HashMap<>();
            // Only id, type and the amount are sent; the service charge takes no company or
            // percent.
            map.put("id", StringUtils.nullToEmpty(waybillId));
            map.put("type", source);
            map.put("serviceChargeAmount", serviceChargeAmount);
            model.updateServiceCharge("order/app/consignor/vehicle_waybill/service_charge", map,this);
        }
    }

    /**
     * 更新保险费用
     */
    public void updateInsurance(String waybillId, int source, double insureAmount, String insuranceCompanyCode) {
        if (model != null) {
            showLoading();

            HashMap<String, Object> map = new HashMap<>();
            // Builds the same map shape and key as InsurePresenter.insureWaybill, so both screens
            // send one kind of request, but here the result ends in onDataChanged.
            map.put("id", StringUtils.nullToEmpty(waybillId));
            map.put("type", source);
            map.put("insuredAmount", insureAmount);
            map.put("insuranceCompanyCode", StringUtils.nullToEmpty(insuranceCompanyCode));
            model.insureWaybill("order/app/consignor/vehicle_waybill/insured", map,this);
        }
    }

    @Override
    public WaybillFeeModel createModel() {
        return new CommonBridge();
    }
}
