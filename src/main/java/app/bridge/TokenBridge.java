/*
 * Customer search model: the search map goes to searchCustomers unchanged, and the call goes to
 * sendRequest with the caller's tag and callback.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.CustomerSearchModel;
import java.util.HashMap;

public class TokenBridge extends ConsignorBridge implements CustomerSearchModel {

    @Override
    public void searchCustomers(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.searchCustomers(map), callback);
    }
}
