/*
 * Model contract with two calls, code verification and form upload. Each takes a JSON string plus
 * one more argument and reports through a ResponseCallback.
 */
package driver.contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

import java.util.HashMap;

public interface FormPresenter extends ModelContract {

    void verifyCode(String json, String string, ResponseCallback responseCallback);

    void uploadForm(String json, HashMap<String, Object> hashMap, ResponseCallback responseCallback);


}
