/*
 * Declares the model call that updates load/unload addresses from a parameter map, with a tag and
 * a callback.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface LoadUnloadAddressModel extends ModelContract {
    void updateLoadUnloadAddress(String tag, HashMap<String, Object> map, ResponseCallback callback);
}
