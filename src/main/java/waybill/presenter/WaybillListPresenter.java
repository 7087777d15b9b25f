/*
 * Loads waybills with caller-given params and cancels a waybill by id, tagging each request with
 * its path for handleResult. The list path is a prefix of the cancel path, but equals compares
 * whole strings, so the two replies never mix.
 */
package waybill.presenter;

import app.mvp.BasePresenter;

import com.ixtatro.waybill.bean.WaybillData;

import contract.WaybillListModel;
import contract.WaybillListView;

import java.util.HashMap;

import model.WaybillListModelImpl;

public class WaybillListPresenter extends BasePresenter<WaybillListView, WaybillListModel> {

	@Override
	public WaybillListModel createModel() {
		return new WaybillListModelImpl();
	}

	public void loadWaybills(HashMap<String, Object> params) {
		if (model != null) {
			((WaybillListModel) model).getWaybillList("order/driver/vehicle_waybill", params, this);
		}
	}

	public void cancelWaybill(String waybillId) {
		if (model != null) {
			showLoading();
			((WaybillListModel) model).cancelWaybill("order/driver/vehicle_waybill/cancel/", waybillId, this);
		}
	}

	//IView回调
	@Override
	public void handleResult(String links, Object t) {
		if (links.equals("order/driver/vehicle_waybill")) {
			WaybillData data = (WaybillData) t;
			// Only the records list is passed on; a reply whose records are null is ignored.
			if (data != null && data.getRecords() != null) {
				getView().showWaybills(data.getRecords());
			}
		} else if (links.equals("order/driver/vehicle_waybill/cancel/")) {
			// The content of the cancel reply is never read; the view only posts its cancel event.
			getView().postCancelWaybillEvent();
		}
	}
}
