/*
 * Contract with a query call and a submit call. Each takes a JSON string, a message string and a
 * callback.
 */
package driver.contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface PairQueryPresenter extends ModelContract {

    void queryPair(String json, String message, ResponseCallback responseCallback);

    void submitPair(String json, String message, ResponseCallback responseCallback);



}
