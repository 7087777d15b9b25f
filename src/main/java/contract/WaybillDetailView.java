package contract;

import app.mvp.ViewContract;
import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;
import java.util.List;

/**
 * Results of the fee changes on a consignor waybill (insurance, info fee, oil fee).
 */
public interface WaybillDetailView extends ViewContract {
    default void onSubmitSuccess() {
    }
    default void onLoadingFinished() {
    }
    default void onDataChanged() {
    }
    default void onLoadFailed() {
    }
    default void onOilCardStatusLoaded(TeOilCardStatusAndMaxPercent status) {
    }
    default void onStringListLoaded(List<String> list) {
    }
}
