/*
 * Forwards order calls to apiService via the inherited sendRequest, converting each parameter map
 * with toRequestBody.
 */
package app.bridge2;

import scanpay.ScanPayModel;

import callback.ResponseCallback;

import java.util.HashMap;

public class PaymentBridge extends BaseBridge implements ScanPayModel {
    @Override
    public void requestOrder(String requestKey, HashMap<String, Object> params, ResponseCallback feedback) {
        // requestOrder goes to the gasStationList call, and queryOrder below goes to
        // paymentRequest.
        sendRequest(requestKey, apiService.gasStationList(toRequestBody(params)), feedback);
    }

    @Override
    public void queryOrder(String requestKey, HashMap<String, Object> params, ResponseCallback feedback) {
        sendRequest(requestKey, apiService.paymentRequest(toRequestBody(params)), feedback);
    }

}
