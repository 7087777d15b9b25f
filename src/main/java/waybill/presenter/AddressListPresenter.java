/*
 * Loads a waybill's address list with caller-supplied query params, showing loading first, and
 * passes a non-null list to the view. The request path is also the tag that handleResult compares,
 * so the two strings must match.
 */
package waybill.presenter;

import java.util.HashMap;
import java.util.List;

import app.mvp.BasePresenter;

import contract.WaybillAddressListModel;
import waybill.view.AddressListView;

import model.WaybillAddressListModelImpl;

public class AddressListPresenter extends BasePresenter<AddressListView, WaybillAddressListModel> {

	@Override
	public WaybillAddressListModel createModel() {
		return new WaybillAddressListModelImpl();
	}

	//加载地址列表
	public void loadAddressList(HashMap<String, Object> params) {
		if (model != null) {
			showLoading();
			((WaybillAddressListModel) model).getAddressList("order/driver/vehicle_waybill/address_list", params, this);
		}
	}

	//IView回调
	@Override
	public void handleResult(String links, Object t) {
		if (links.equals("order/driver/vehicle_waybill/address_list")) {
			// This is a raw List; its elements are whatever the model produced for this path.
			List list = (List) t;
			if (list != null) {
				getView().showAddressList(list);
			}
		}
	}
}
