/*
 * View contract that displays an auth code result and a payment verification result.
 */
package scanpay;

import com.solmetix.gas.bean.DrScanAuthCodeBean;
import com.solmetix.gas.bean.DrScanPayVerifyBean;

import app.mvp.ViewContract;

public interface ScanAuthView extends ViewContract {
    void showAuthCode(DrScanAuthCodeBean authCode);
    void showPayVerify(DrScanPayVerifyBean verifyResult);
}
