/*
 * Sends the QR order check and the auth-code query through a ScanAuthModel made by createModel,
 * showing loading for each. handleResult routes the replies to the view by endpoint tag.
 */
package presenter;

import com.solmetix.gas.bean.DrScanAuthCodeBean;
import com.solmetix.gas.bean.DrScanPayVerifyBean;

import java.util.HashMap;

import app.bridge2.AccountBridge;
import app.mvp.BasePresenter;
import scanpay.ScanAuthModel;
import scanpay.ScanAuthView;

/**
 * UnionPay QR pages: verifies the scanned order and fetches the user's authorisation code.
 */
public class WebPayPresenter extends BasePresenter<ScanAuthView, ScanAuthModel> {
    static final String VERIFY = "transport/app_driver_main_scan/orderInfoVerify";
    static final String AUTH_CODE = "transport/app_driver_main_scan/queryUserAuthCode";

    /** The query of the scanned pay link names the order. */
    public void pay(String query) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The query text is sent unchanged as qrCode.
        params.put("qrCode", query);
        model.submitPayment(VERIFY, params, this);
    }

    public void authorizeUser() {
        showLoading();
        // The auth-code request passes only its tag and this presenter as the callback.
        model.requestAuthCode(AUTH_CODE, this);
    }

    @Override
    protected void handleResult(String tag, Object result) {
        if (VERIFY.equals(tag)) {
            getView().showPayVerify((DrScanPayVerifyBean) result);
        } else if (AUTH_CODE.equals(tag)) {
            getView().showAuthCode((DrScanAuthCodeBean) result);
        }
    }

    @Override
    public ScanAuthModel createModel() {
        // An AccountBridge serves as the ScanAuthModel.
        return new AccountBridge();
    }
}
