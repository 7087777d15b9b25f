/*
 * Goods search model: the goods search and the dictionary lookup each pass their map unchanged to
 * the consignor API and hand the call to sendRequest with the caller's tag and callback.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.GoodsSearchModel;
import java.util.HashMap;

public class ParamsBridge extends ConsignorBridge implements GoodsSearchModel {

    @Override
    public void searchGoods(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.searchGoods(map), callback);
    }

    @Override
    public void queryDictValues(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.queryDictValues(map), callback);
    }
}
