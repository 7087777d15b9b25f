/*
 * Declares the model call that searches customers from a parameter map, with a request tag.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface CustomerSearchModel extends ModelContract {
    void searchCustomers(String tag, HashMap<String, Object> map, ResponseCallback callback);
}
