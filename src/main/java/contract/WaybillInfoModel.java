/*
 * Model contract that fetches one waybill's info by its id, with a ResponseCallback.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WaybillInfoModel extends ModelContract {
    void getWaybillInfo(String tag, String waybillId, ResponseCallback callback);
}
