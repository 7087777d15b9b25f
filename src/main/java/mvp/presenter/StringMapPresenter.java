/*
 * Sends a code verification with one string value, and uploads a form built from a map.
 */
package mvp.presenter;

import driver.contract.FormPresenter;
import callback.ResponseCallback;

import java.util.HashMap;

/**
 * 有两个数据   使用 Map
 */
public class StringMapPresenter extends BasePresenter implements FormPresenter {

    /**
     * Only the single value reaches ApiService.
     */
    @Override
    public void verifyCode(String key, String value, ResponseCallback callback) {
        sendRequest(key, model.verifyCode(value), callback);
    }

    /**
     * The params are converted with toRequestBody first, so the form is sent as a request body.
     */
    @Override
    public void uploadForm(String key, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(key, model.uploadForm(toRequestBody(params)), callback);
    }
}
