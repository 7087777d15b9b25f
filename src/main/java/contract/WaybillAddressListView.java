/*
 * View contract that receives a list of WaybillAddressInfoBean entries through its single method,
 * showAddresses.
 */
package contract;

import com.ixtatro.waybill.bean.WaybillAddressInfoBean;

import java.util.List;

import app.mvp.ViewContract;

public interface WaybillAddressListView extends ViewContract {
    void showAddresses(List<WaybillAddressInfoBean> addresses);
}
