/*
 * Implements ScanAuthModel over BaseBridge's apiService, handing each service call with the
 * caller's key and callback to the inherited sendRequest.
 */
package app.bridge2;

import scanpay.ScanAuthModel;

import callback.ResponseCallback;

import java.util.HashMap;

public class AccountBridge extends BaseBridge implements ScanAuthModel {

    @Override
    public void requestAuthCode(String requestKey, ResponseCallback feedback) {
        sendRequest(requestKey, apiService.queryUserAuthCode(), feedback);
    }

    @Override
    public void submitPayment(String requestKey, HashMap<String, Object> params, ResponseCallback feedback) {
        // The map goes through the inherited toRequestBody first.
        sendRequest(requestKey, apiService.orderInfoVerify(toRequestBody(params)), feedback);
    }
}
