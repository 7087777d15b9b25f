/*
 * Waybill fee model over the consignor API. The oil card status and oil card percent config reads
 * take no arguments, while the gas cost, service charge and insurance updates first turn their map
 * into a request body. Each call goes to sendRequest with the caller's tag and callback.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.WaybillFeeModel;
import java.util.HashMap;

public class CommonBridge extends ConsignorBridge implements WaybillFeeModel {

    @Override
    public void queryOilCardStatus(String tag, ResponseCallback callback) {
        sendRequest(tag, api.getOilCardStatus(), callback);
    }

    @Override
    public void queryOilCardPercentConfigs(String tag, ResponseCallback callback) {
        sendRequest(tag, api.getOilCardPercentConfigs(), callback);
    }

    @Override
    public void updateGasCost(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.updateGasCost(toRequestBody(map)), callback);
    }

    @Override
    public void updateServiceCharge(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.updateServiceCharge(toRequestBody(map)), callback);
    }

    /**
     * Named insureWaybill, but it calls the updateInsurance endpoint, the same one PayloadBridge
     * uses.
     */
    @Override
    public void insureWaybill(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.updateInsurance(toRequestBody(map)), callback);
    }
}
