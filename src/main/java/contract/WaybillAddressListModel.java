package contract;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

/** The load/unload addresses of a driver's waybill. */
public interface WaybillAddressListModel extends ModelContract {
    void getAddressList(String tag, HashMap<String, Object> params, ResponseCallback callback);
}
