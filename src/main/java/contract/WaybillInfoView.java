/*
 * View contract that is given the loaded WaybillInfoData through showWaybillInfo.
 */
package contract;

import com.ixtatro.waybill.bean.WaybillInfoData;

import app.mvp.ViewContract;

public interface WaybillInfoView extends ViewContract {
    void showWaybillInfo(WaybillInfoData data);
}
