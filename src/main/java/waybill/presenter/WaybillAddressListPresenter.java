/*
 * Loads a waybill's addresses with caller-given params and, unlike AddressListPresenter, shows no
 * loading first. A non-null list goes to the view's showAddresses. The request path doubles as the
 * reply tag, so the two strings must match.
 */
package waybill.presenter;

import java.util.HashMap;
import java.util.List;

import app.mvp.BasePresenter;

import contract.WaybillAddressListModel;
import contract.WaybillAddressListView;

import model.WaybillAddressListModelImpl;

public class WaybillAddressListPresenter extends BasePresenter<WaybillAddressListView, WaybillAddressListModel> {

	@Override
	public WaybillAddressListModel createModel() {
		return new WaybillAddressListModelImpl();
	}

	/**
	 * Title：地址列表
	 */
	public void loadAddressList(HashMap<String, Object> params) {
		if (model != null) {
			((WaybillAddressListModel) model).getAddressList("order/driver/vehicle_waybill/address_list", params, this);
		}
	}

	//IView回调
	@Override
	public void handleResult(String links, Object t) {
		if (links.equals("order/driver/vehicle_waybill/address_list")) {
			List list = (List) t;
			if (list != null) {
				getView().showAddresses(list);
			}
		}
	}
}
