/*
 * Model contract of seven calls on a single waybill named by its id, each with a tag and a
 * ResponseCallback. Only changeDriver and dispatchWaybill also carry a parameter map, so any other
 * data those actions need must go through that map.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface WaybillDetailModel extends ModelContract {
    void queryWaybillDetail(String tag, String id, ResponseCallback callback);
    void cancelWaybill(String tag, String id, ResponseCallback callback);
    void cancelAssign(String tag, String id, ResponseCallback callback);
    void changeDriver(String tag, String id, HashMap<String, Object> map, ResponseCallback callback);
    void deleteWaybill(String tag, String id, ResponseCallback callback);
    void dispatchWaybill(String tag, String id, HashMap<String, Object> map, ResponseCallback callback);
    void publishWaybill(String tag, String id, ResponseCallback callback);
}
