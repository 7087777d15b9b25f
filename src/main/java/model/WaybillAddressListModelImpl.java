/*
 * Fetches a waybill's address list by passing the caller's parameter map unchanged to the waybill
 * API and running the call through sendRequest.
 */
package model;

import java.util.HashMap;

import callback.ResponseCallback;
import contract.WaybillAddressListModel;

public class WaybillAddressListModelImpl extends DriverWaybillModel implements WaybillAddressListModel {
    @Override
    public void getAddressList(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(tag, api.getAddressList(params), callback);
    }
}
