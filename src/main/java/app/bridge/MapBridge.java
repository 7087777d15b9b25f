/*
 * Address list model: the search map goes to getAddressList unchanged, and the call goes to
 * sendRequest under the caller's tag.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.AddressListModel;
import java.util.HashMap;

public class MapBridge extends ConsignorBridge implements AddressListModel {

    @Override
    public void searchAddresses(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.getAddressList(map), callback);
    }
}
