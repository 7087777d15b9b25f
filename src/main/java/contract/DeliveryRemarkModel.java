/*
 * Declares the model calls to add a remark from a parameter map, delete one by id and fetch all
 * remarks, each reporting through a ResponseCallback.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface DeliveryRemarkModel extends ModelContract {
    void addRemark(String tag, HashMap<String, Object> map, ResponseCallback callback);
    void deleteRemark(String tag, String id, ResponseCallback callback);
    void getRemarks(String tag, ResponseCallback callback);
}
