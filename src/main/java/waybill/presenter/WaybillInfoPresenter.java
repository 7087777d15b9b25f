/*
 * Loads one waybill's details by id, showing loading first, and passes non-null data to the view.
 * The base waybill path serves as both the request path and the tag that handleResult checks.
 */
package waybill.presenter;

import app.mvp.BasePresenter;

import com.ixtatro.waybill.bean.WaybillInfoData;

import contract.WaybillInfoModel;
import contract.WaybillInfoView;

import model.WaybillInfoModelImpl;

public class WaybillInfoPresenter extends BasePresenter<WaybillInfoView, WaybillInfoModel> {

	@Override
	public WaybillInfoModel createModel() {
		return new WaybillInfoModelImpl();
	}

	//加载运单信息
	public void loadWaybillInfo(String waybillId) {
		if (model != null) {
			showLoading();
			((WaybillInfoModel) model).getWaybillInfo("order/driver/vehicle_waybill/", waybillId, this);
		}
	}

	//IView回调
	@Override
	public void handleResult(String links, Object t) {
		if (links.equals("order/driver/vehicle_waybill/")) {
			WaybillInfoData data = (WaybillInfoData) t;
			if (data != null) {
				getView().showWaybillInfo(data);
			}
		}
	}
}
