/*
 * View contract for the scan-pay screen: shows the order being paid, a list of stations and the
 * final payment result.
 */
package scanpay;

import com.solmetix.gas.bean.DrScanPayResult;
import com.solmetix.gas.bean.DrScanPayStationBean;
import com.solmetix.gas.bean.DrScanPayingOrder;

import app.mvp.ViewContract;

import java.util.List;

public interface ScanPayView extends ViewContract {
    void showPayingOrder(DrScanPayingOrder order);
    void showStations(List<DrScanPayStationBean> list);
    void showPayResult(DrScanPayResult result);
}
