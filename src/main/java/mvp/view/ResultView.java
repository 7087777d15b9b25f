/*
 * Model contract for a request identified only by its key.
 */
package mvp.view;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface ResultView extends ModelContract {
    /**
     * No request parameters are passed, only the key and the callback.
     */
    void onSingleValue(String key, ResponseCallback callback);


}
