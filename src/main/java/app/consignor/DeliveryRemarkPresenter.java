/*
 * Manages delivery remarks: add, delete and list requests go to the model, a RequestBridge, each
 * under its own short key, and handleResult maps each key back to its matching view callback.
 */
package app.consignor;

import app.bridge.RequestBridge;
import app.mvp.BasePresenter;

import contract.DeliveryRemarkModel;
import contract.RemarkView;

import java.util.HashMap;
import java.util.List;

/**
 * 发货备注Presenter
 */
public class DeliveryRemarkPresenter extends BasePresenter<RemarkView,DeliveryRemarkModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("te_get_delivery_remark")) {
            // The list is passed on even when null, while the add and delete branches ignore the
            // response object.
            List data = (List) object;
            getView().onRemarksLoaded(data);
        } else if (requestKey.equals("te_add_delivery_remark")) {
            getView().onAddRemarkSuccess();
        } else if (requestKey.equals("te_delete_delivery_remark")) {
            getView().onDeleteRemarkSuccess();
        }
    }


    public void addDeliveryRemark(String remark) {
        if (model != null) {
            showLoading();
            HashMap<String,Object> map = new HashMap<>();
            map.put("remark",remark);
            model.addRemark("te_add_delivery_remark", map,this);
        }
    }

    public void deleteDeliveryRemark(String id) {
        if (model != null) {
            showLoading();
            // The id goes to the model as a plain argument rather than in a map.
            model.deleteRemark("te_delete_delivery_remark", id,this);
        }
    }

    /**
     * Unlike add and delete, listing calls no showLoading before the request.
     */
    public void getDeliveryRemarks() {
        if (model != null) {
            model.getRemarks("te_get_delivery_remark",this);
        }
    }

    @Override
    public DeliveryRemarkModel createModel() {
        return new RequestBridge();
    }
}
