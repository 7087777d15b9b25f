/*
 * Declares the view callbacks for remark options and for the add and delete results; the last two
 * default to doing nothing, so implementers override only the ones they use.
 */
package contract;

import app.mvp.ViewContract;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryRemarkBean;
import java.util.List;

/**
 * Remark options and the add/delete results.
 */
public interface RemarkView extends ViewContract {
    void onRemarksLoaded(List<TeDeliveryRemarkBean> remarks);
    default void onAddRemarkSuccess() {
    }
    default void onDeleteRemarkSuccess() {
    }
}
