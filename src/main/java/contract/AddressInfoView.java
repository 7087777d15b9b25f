/*
 * Declares the view callback that receives a waybill's load/unload address info.
 */
package contract;

import com.ixtatro.waybill.bean.WaybillLoadUnloadAddressInfo;

import app.mvp.ViewContract;

public interface AddressInfoView extends ViewContract {
    void onLoadUnloadInfo(WaybillLoadUnloadAddressInfo info);
}
