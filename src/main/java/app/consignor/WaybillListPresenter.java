/*
 * Loads the waybill list: loadWaybillList passes the caller's filter map to the model, a
 * StateBridge, and handleResult shows the records of a non-null result.
 */
package app.consignor;

import app.bridge.StateBridge;
import app.mvp.BasePresenter;

import com.solmetix.saas.tenant.waybill.bean.WaybillListInfo;

import contract.WaybillListModel;
import contract.WaybillListView;

import java.util.HashMap;

public class WaybillListPresenter extends BasePresenter<WaybillListView,WaybillListModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("vehicle_waybill_list")) {
            WaybillListInfo data = (WaybillListInfo) object;
            // 成功获取列表数据
            if (data != null){
                getView().showWaybills(data.getRecords());
            }
        }
    }

    /**
     * 加载运单列表
     */
    public void loadWaybillList(HashMap<String, Object> map) {
        if (model != null) {
            // No showLoading here, and the map is forwarded unchecked, so paging and filters come
            // entirely from the caller.
            model.getWaybillList("vehicle_waybill_list", map,this);
        }
    }

    @Override
    public WaybillListModel createModel() {
        return new StateBridge();
    }
}
