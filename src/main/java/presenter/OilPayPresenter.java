/*
 * Builds the station-list and payment requests as parameter maps and sends them through a
 * ScanPayModel made by createModel. handleResult routes each reply to the view by its endpoint
 * tag.
 */
package presenter;

import com.ixtatro.mvpbase.utils.PasswordUtils;
import com.solmetix.gas.bean.DrScanPayResult;
import com.solmetix.gas.bean.DrScanPayStationBean;

import java.util.HashMap;
import java.util.List;

import app.bridge2.PaymentBridge;
import app.mvp.BasePresenter;
import scanpay.ScanPayModel;
import scanpay.ScanPayView;

/**
 * Paying a gas station's order from the wallet: the stations near a position and the payment.
 */
public class OilPayPresenter extends BasePresenter<ScanPayView, ScanPayModel> {
    static final String STATIONS = "transport/app_driver_main_scan/gasStationList";
    static final String PAY = "transport/app_driver_main_scan/paymentRequest";

    public void queryStations(String lng, String lat) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lng", lng);
        params.put("lat", lat);
        // model is used without a null check, so it must exist before queryStations or pay is
        // called.
        model.requestOrder(STATIONS, params, this);
    }

    /** The pay password goes out encrypted like the wallet's other pay-password requests. */
    public void pay(String txnNo, String txnAmt, String gasStationCode, String password) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("txnNo", txnNo);
        params.put("txnAmt", txnAmt);
        params.put("gasStationCode", gasStationCode);
        // Only the password is encrypted; the other fields are sent as given.
        params.put("password", PasswordUtils.encrypt(password));
        model.queryOrder(PAY, params, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void handleResult(String tag, Object result) {
        if (STATIONS.equals(tag)) {
            // The cast is unchecked, so a wrongly typed list fails only when one of its elements
            // is read.
            getView().showStations((List<DrScanPayStationBean>) result);
        } else if (PAY.equals(tag)) {
            getView().showPayResult((DrScanPayResult) result);
        }
    }

    @Override
    public ScanPayModel createModel() {
        // The model is a PaymentBridge, which serves as the ScanPayModel.
        return new PaymentBridge();
    }
}
