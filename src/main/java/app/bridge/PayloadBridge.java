/*
 * Insure model: converts the map to a request body for updateInsurance and hands the call to
 * sendRequest under the caller's tag.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.InsureModel;
import java.util.HashMap;

public class PayloadBridge extends ConsignorBridge implements InsureModel {

    @Override
    public void insureWaybill(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.updateInsurance(toRequestBody(map)), callback);
    }
}
