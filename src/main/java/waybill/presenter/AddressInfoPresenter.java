/*
 * Asks the model for a waybill's loading and unloading address info, showing loading first, and
 * passes a non-null result to the view. The request path doubles as the tag that handleResult
 * matches on, so both strings must stay identical.
 */
package waybill.presenter;

import app.mvp.BasePresenter;

import com.ixtatro.waybill.bean.WaybillLoadUnloadAddressInfo;

import contract.AddressInfoModel;
import contract.AddressInfoView;

import model.AddressInfoModelImpl;

public class AddressInfoPresenter extends BasePresenter<AddressInfoView, AddressInfoModel> {

	@Override
	public AddressInfoModel createModel() {
		return new AddressInfoModelImpl();
	}

	//加载装卸货地爱你的信息
	public void loadAddressInfo(String waybillId) {
		if (model != null) {
			showLoading();
			((AddressInfoModel) model).getAddressInfo("order/driver/vehicle_waybill/address_info/", waybillId, this);
		}
	}

	//IView回调
	@Override
	public void handleResult(String links, Object t) {
		if (links.equals("order/driver/vehicle_waybill/address_info/")) {
			WaybillLoadUnloadAddressInfo bean = (WaybillLoadUnloadAddressInfo) t;
			// A null reply is ignored, and the view hears nothing.
			if (bean != null) {
				getView().onLoadUnloadInfo(bean);
			}
		}
	}
}
