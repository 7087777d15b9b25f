package contract;

import app.mvp.ViewContract;
import com.ixtatro.mvpbase.bean.CommonDicValueBean;
import com.solmetix.saas.tenant.waybill.bean.TeDeliverySuccessBean;
import com.solmetix.saas.tenant.waybill.bean.TeOilCardStatusAndMaxPercent;

/**
 * Dictionary, oil card status and create results for the delivery form.
 */
public interface WaybillCreateView extends ViewContract {
    void onVehicleDicLoaded(CommonDicValueBean dicValueBean);
    void onWaybillCreated(TeDeliverySuccessBean successBean);
    void onOilCardStatusLoaded(TeOilCardStatusAndMaxPercent status);
}
