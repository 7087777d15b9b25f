/*
 * Sends generic POST and GET requests through the inherited sendRequest, tagging each with the
 * caller's key.
 */
package mvp.presenter;

import driver.contract.HttpPresenter;
import callback.ResponseCallback;

import java.util.HashMap;

/**
 * 网络的特殊请求
 */
public class MapAndDicPresenter extends BasePresenter implements HttpPresenter {

    /**
     * The map is first converted with toRequestBody, so the POST receives a request body rather
     * than raw map entries.
     */
    @Override
    public void postRequest(String key, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(key, model.postRequest(toRequestBody(params)), callback);

    }

    /**
     * Takes no parameters.
     */
    @Override
    public void getRequest(String key, ResponseCallback callback) {
        sendRequest(key, model.getRequest(), callback);

    }

}
