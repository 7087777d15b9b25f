/*
 * Declares the model call that queries the oil card percent configs.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface OilCardPercentModel extends ModelContract {
    void queryOilCardPercentConfigs(String tag, ResponseCallback callback);
}
