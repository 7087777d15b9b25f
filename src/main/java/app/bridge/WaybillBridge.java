/*
 * Waybill create model. Creating serializes the whole delivery bean into a request body, while the
 * oil card status read and the dictionary lookup send no body. All three hand their call to
 * sendRequest with the caller's tag and callback.
 */
package app.bridge;

import callback.ResponseCallback;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryBean;
import contract.WaybillCreateModel;
import java.util.HashMap;

public class WaybillBridge extends ConsignorBridge implements WaybillCreateModel {

    @Override
    public void createWaybill(String tag, TeDeliveryBean bean, ResponseCallback callback) {
        // toRequestBody takes the bean itself here, not a map.
        sendRequest(tag, api.createWaybill(toRequestBody(bean)), callback);
    }

    @Override
    public void queryOilCardStatus(String tag, ResponseCallback callback) {
        sendRequest(tag, api.getOilCardStatus(), callback);
    }

    @Override
    public void queryDictValues(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.queryDictValues(map), callback);
    }
}
