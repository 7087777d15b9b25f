/*
 * Customer model: customerType and the query map go to getCustomerDepts, and the call goes to
 * sendRequest under the caller's tag.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.CustomerModel;
import java.util.HashMap;

public class TextBridge extends ConsignorBridge implements CustomerModel {

    @Override
    public void queryCustomers(String tag, String customerType, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.getCustomerDepts(customerType, map), callback);
    }
}
