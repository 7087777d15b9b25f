/*
 * View contract with one callback per waybill outcome. Only onWaybillDetailLoaded carries data, a
 * TeWaybillDetail; the other six take no arguments.
 */
package contract;

import app.mvp.ViewContract;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillDetail;

/**
 * Results of the operations on one consignor waybill.
 */
public interface WaybillOperateView extends ViewContract {
    void onWaybillPublished();
    void onWaybillDispatched();
    void onWaybillCancelled();
    void onAssignCancelled();
    void onWaybillDeleted();
    void onWaybillDetailLoaded(TeWaybillDetail detail);
    void onDriverChanged();
}
