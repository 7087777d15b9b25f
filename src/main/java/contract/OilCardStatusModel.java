/*
 * Declares the model calls that query oil card status and sign for an item by id with extra
 * parameters.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface OilCardStatusModel extends ModelContract {
    void queryOilCardStatus(String tag, ResponseCallback callback);
    void signFor(String tag, String id, HashMap<String, Object> map, ResponseCallback callback);
}
