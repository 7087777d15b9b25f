/*
 * Runs the actions on a single waybill through the model, a StringBridge: load detail, publish,
 * dispatch, cancel, cancel assignment, change driver and delete. Every action method calls
 * showLoading, then passes its key, the waybill id and, for dispatch and driver change, a
 * caller-built map. handleResult maps each key to one view callback; only the detail load passes
 * its response on, and the others signal success alone.
 */
package app.consignor;

import app.bridge.StringBridge;
import app.mvp.BasePresenter;

import com.solmetix.saas.tenant.waybill.bean.TeWaybillDetail;

import contract.WaybillDetailModel;
import contract.WaybillOperateView;

import java.util.HashMap;

/**
 * 运单详情Presenter
 */
public class WaybillDetailPresenter extends BasePresenter<WaybillOperateView,WaybillDetailModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        // Keys mix path-style strings with short names such as the detail and delete keys, and
        // each must match the literal used in its action method below, or the result is ignored.
        if (requestKey.equals("order/app/consignor/vehicle_waybill/publish/")) {
            getView().onWaybillPublished();
        } else if (requestKey.equals("order/app/consignor/vehicle_waybill/dispatch/")) {
            getView().onWaybillDispatched();
        } else if (requestKey.equals("order/app/consignor/vehicle_waybill/cancel/")) {
            getView().onWaybillCancelled();
        } else if (requestKey.equals("order/app/consignor/vehicle_waybill/cancel_assign/")) {
            getView().onAssignCancelled();
        } else if (requestKey.equals("vehicle_waybill_delete")) {
            getView().onWaybillDeleted();
        } else if (requestKey.equals("vehicle_waybill_detail")) {
            TeWaybillDetail data = (TeWaybillDetail) object;
            // The detail bean goes to the view without a null check.
            getView().onWaybillDetailLoaded(data);
        } else if (requestKey.equals("order/app/consignor/vehicle_waybill/change_driver/")) {
            getView().onDriverChanged();
        }
    }

    /**
     * 加载运单详情
     */
    public void loadWaybillDetail(String waybillId) {
        if (model != null) {
            showLoading();
            // Detail uses a short key rather than a path, and it is the only branch in
            // handleResult that casts the response.
            model.queryWaybillDetail("vehicle_waybill_detail", waybillId,this);
        }
    }

    /**
     * 取消运单
     */
    public void cancelWaybill(String waybillId) {
        if (model != null) {
            showLoading();
            model.cancelWaybill("order/app/consignor/vehicle_waybill/cancel/", waybillId,this);
        }
    }

    /**
     * 取消指派
     */
    public void cancelAssign(String waybillId) {
        if (model != null) {
            showLoading();
            model.cancelAssign("order/app/consignor/vehicle_waybill/cancel_assign/", waybillId,this);
        }
    }

    /**
     * 修改司机
     */
    public void changeDriver(String waybillId, HashMap<String, Object> map) {
        if (model != null) {
            showLoading();
            // The map goes to the model unchanged alongside the id, so its contents are set
            // entirely by the caller.
            model.changeDriver("order/app/consignor/vehicle_waybill/change_driver/", waybillId, map,this);
        }
    }

    /**
     * 删除运单
     */
    public void deleteWaybill(String waybill) {
        if (model != null) {
            showLoading();
            // The parameter holds the waybill id and goes to the model unchanged, as in the other
            // actions.
            model.deleteWaybill("vehicle_waybill_delete", waybill,this);
        }
    }

    /**
     * 派单
     */
    public void dispatchWaybill(String waybillId, HashMap<String, Object> map) {
        if (model != null) {
            showLoading();
            // Dispatch, like driver change, needs both the id and a caller-built map.
            model.dispatchWaybill("order/app/consignor/vehicle_waybill/dispatch/", waybillId,map,this);
        }
    }

    /**
     * 发布运单
     */
    public void publishWaybill(String waybillId) {
        if (model != null) {
            showLoading();
            model.publishWaybill("order/app/consignor/vehicle_waybill/publish/", waybillId,this);
        }
    }

    @Override
    public WaybillDetailModel createModel() {
        return new StringBridge();
    }
}
