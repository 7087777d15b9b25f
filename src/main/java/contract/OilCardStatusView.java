package contract;

import app.mvp.ViewContract;
import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;

/**
 * Oil card status and the sign-for result.
 */
public interface OilCardStatusView extends ViewContract {
    void onOilCardStatusLoaded(TeOilCardStatusAndMaxPercent status);
    void onSignSuccess();
}
