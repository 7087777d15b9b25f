/*
 * Model contract for waybill fees. The two oil card queries take only a tag and a callback, while
 * the gas cost, service charge and insurance calls also send a parameter map.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface WaybillFeeModel extends ModelContract {
    void queryOilCardStatus(String tag, ResponseCallback callback);
    void queryOilCardPercentConfigs(String tag, ResponseCallback callback);
    void updateGasCost(String tag, HashMap<String, Object> map, ResponseCallback callback);
    void updateServiceCharge(String tag, HashMap<String, Object> map, ResponseCallback callback);
    void insureWaybill(String tag, HashMap<String, Object> map, ResponseCallback callback);
}
