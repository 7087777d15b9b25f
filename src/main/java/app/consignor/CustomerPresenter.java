/*
 * Looks up customers by type and keyword: searchCustomers sends the keyword map and the type to
 * the model, a TextBridge, and handleResult forwards a non-null list to the view.
 */
package app.consignor;

import app.bridge.TextBridge;
import app.mvp.BasePresenter;

import contract.CustomerModel;
import contract.CustomerView;

import java.util.HashMap;
import java.util.List;

public class CustomerPresenter extends BasePresenter<CustomerView,CustomerModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("system/app/consignor/customer/")) {
            List data = (List) object;
            if (data != null){
                getView().onCustomersLoaded(data);
            }
        }
    }

    /**
     * 搜索客户
     */
    public void searchCustomers(String customerType, String searchName) {
        if (model != null) {
            HashMap<String,Object> map = new HashMap<>();
            map.put("keyword",searchName);
            // customerType travels as its own argument, not in the map, and the key must match the
            // one checked in handleResult.
            model.queryCustomers("system/app/consignor/customer/",customerType, map,this);
        }
    }

    @Override
    public CustomerModel createModel() {
        return new TextBridge();
    }
}
