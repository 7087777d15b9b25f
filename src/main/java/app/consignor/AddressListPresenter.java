/*
 * Pages through address search results: searchAddresses builds a query map and asks the model,
 * created as a MapBridge, to run it with this presenter as callback, and handleResult later passes
 * the loaded records to the view.
 */
package app.consignor;

import app.bridge.MapBridge;
import app.mvp.BasePresenter;

import com.solmetix.saas.tenant.waybill.bean.TeRecordsList;

import contract.AddressListModel;
import contract.AddressListView;

import java.util.HashMap;

/**
 * 地址列表Presenter
 */
public class AddressListPresenter extends BasePresenter<AddressListView,AddressListModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        // The key must match the literal used in searchAddresses, or the result is ignored; a null
        // response or null record list leaves the view untouched.
        if (requestKey.equals("transport/app/consignor/address/address_list")) {
            TeRecordsList data = (TeRecordsList) object;
            if (data != null && data.getRecords() != null) {
                getView().onAddressesLoaded(data.getRecords());
            }
        }
    }

    /**
     * 搜索地址列表
     */
    public void searchAddresses(String addressTypeName, String searchKey, int page) {
        if (model != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("addressTypeName", addressTypeName);
            map.put("searchKey", searchKey);
            map.put("page", page);
            // Page size is fixed at 10 per request.
            map.put("size", 10);
            model.searchAddresses("transport/app/consignor/address/address_list", map,this);
        }
    }

    @Override
    public AddressListModel createModel() {
        return new MapBridge();
    }
}
