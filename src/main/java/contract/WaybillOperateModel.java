/*
 * Five calls share one shape, a tag, a parameter map and a ResponseCallback: load, unload, fetch
 * address goods, and edit a load or an unload. The map alone decides what each request carries.
 */
package contract;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface WaybillOperateModel extends ModelContract {
    void loadWaybill(String tag, HashMap<String, Object> params, ResponseCallback callback);

    void unloadWaybill(String tag, HashMap<String, Object> params, ResponseCallback callback);

    void getAddressGoods(String tag, HashMap<String, Object> params, ResponseCallback callback);

    void editLoad(String tag, HashMap<String, Object> params, ResponseCallback callback);

    void editUnload(String tag, HashMap<String, Object> params, ResponseCallback callback);
}
