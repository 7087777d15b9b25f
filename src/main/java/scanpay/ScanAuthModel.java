/*
 * Submits a payment for a QR code with parameters and requests an auth code from a URL; replies go
 * to a ResponseCallback.
 */
package scanpay;

import app.mvp.ModelContract;

import callback.ResponseCallback;

import java.util.HashMap;

public interface ScanAuthModel extends ModelContract {
    void submitPayment(String qrCode, HashMap<String, Object> params, ResponseCallback callback);
    void requestAuthCode(String url, ResponseCallback callback);
}
