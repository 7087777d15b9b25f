/*
 * Searches customers by a free-text key: searchCustomersByKey asks the model, a TokenBridge, for
 * results with this presenter as callback, and handleResult hands any non-null list to the view.
 */
package app.consignor;

import app.bridge.TokenBridge;
import app.mvp.BasePresenter;

import contract.CustomerSearchModel;
import contract.CustomerSearchView;

import java.util.HashMap;
import java.util.List;

/**
 * 客户搜索Presenter
 */
public class CustomerSearchPresenter extends BasePresenter<CustomerSearchView,CustomerSearchModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        // Must equal the key sent in searchCustomersByKey; the result is cast to a raw List, so a
        // response of another type fails the cast.
        if (requestKey.equals("system/app/consignor/customer/search")) {
            List data = (List) object;
            if (data != null) {
                getView().onCustomersLoaded(data);
            }
        }
    }

    /**
     * 搜索客户
     */
    public void searchCustomersByKey(String searchKey) {
        if (model != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("searchKey", searchKey);
            model.searchCustomers("system/app/consignor/customer/search", map,this);
        }
    }

    @Override
    public CustomerSearchModel createModel() {
        return new TokenBridge();
    }
}
