/*
 * Model contract that fetches a waybill list from a parameter map and cancels one waybill by its
 * id, each with a tag and a ResponseCallback.
 */
package contract;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WaybillListModel extends ModelContract {
    void getWaybillList(String tag, HashMap<String, Object> params, ResponseCallback callback);

    void cancelWaybill(String tag, String waybillId, ResponseCallback callback);
}
