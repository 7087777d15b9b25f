package waybill.presenter;

import java.util.HashMap;
import java.util.List;

import app.mvp.BasePresenter;

import contract.AddressListModel;
import contract.AddressListView;

import model.AddressListModelImpl;

public class AddressListPresenter extends BasePresenter<AddressListView, AddressListModel> {

	@Override
	public AddressListModel createModel() {
		return new AddressListModelImpl();
	}

	//加载地址列表
	public void loadAddressList(HashMap<String, Object> params) {
		if (model != null) {
			showLoading();
			((AddressListModel) model).getAddressList("order/driver/vehicle_waybill/address_list", params, this);
		}
	}

	//IView回调
	@Override
	public void handleResult(String links, Object t) {
		// Handles only the address_list link, which must match the request string exactly. A null
		// list leaves the view unchanged.
		if (links.equals("order/driver/vehicle_waybill/address_list")) {
			List list = (List) t;
			if (list != null) {
				getView().showAddressList(list);
			}
		}
	}
}
