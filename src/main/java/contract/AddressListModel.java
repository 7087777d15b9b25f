/*
 * Declares the model call that searches addresses from a parameter map and answers through a
 * ResponseCallback.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface AddressListModel extends ModelContract {
    void searchAddresses(String tag, HashMap<String, Object> map, ResponseCallback callback);
}
