/*
 * Declares the model calls that search goods and query dictionary values, each taking a parameter
 * map, a tag and a callback.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface GoodsSearchModel extends ModelContract {
    void searchGoods(String tag, HashMap<String, Object> map, ResponseCallback callback);
    void queryDictValues(String tag, HashMap<String, Object> map, ResponseCallback callback);
}
