/*
 * Fetches one address's information by its id through the shared waybill API and the inherited
 * sendRequest.
 */
package model;

import callback.ResponseCallback;
import contract.AddressInfoModel;

public class AddressInfoModelImpl extends DriverWaybillModel implements AddressInfoModel {
    @Override
    public void getAddressInfo(String tag, String addressId, ResponseCallback callback) {
        sendRequest(tag, api.getAddressInfo(addressId), callback);
    }
}
