/*
 * Model contract with three calls: create a waybill from a TeDeliveryBean, read the oil card
 * status, and read dictionary values from a parameter map. Each takes a tag and a
 * ResponseCallback.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryBean;
import java.util.HashMap;

public interface WaybillCreateModel extends ModelContract {
    void createWaybill(String tag, TeDeliveryBean bean, ResponseCallback callback);
    void queryOilCardStatus(String tag, ResponseCallback callback);
    void queryDictValues(String tag, HashMap<String, Object> map, ResponseCallback callback);
}
