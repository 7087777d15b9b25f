/*
 * Declares the model call that insures a waybill from a parameter map, with a tag and a callback.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface InsureModel extends ModelContract {
    void insureWaybill(String tag, HashMap<String, Object> map, ResponseCallback callback);
}
