/*
 * Declares the model call that queries customers of a given type with extra parameters and a
 * request tag.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface CustomerModel extends ModelContract {
    void queryCustomers(String tag, String customerType, HashMap<String, Object> map, ResponseCallback callback);
}
