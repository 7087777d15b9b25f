/*
 * Sends list requests for both POST and GET, handing the params HashMap unchanged to ApiService.
 */
package mvp.presenter;

import driver.contract.MapRequestPresenter;
import callback.ResponseCallback;

import java.util.HashMap;

/**
 *列表相关。
 */
public class MapListPresenter extends BasePresenter implements MapRequestPresenter {


    /**
     * Unlike MapAndDicPresenter.postRequest, the map is not converted with toRequestBody here.
     */
    @Override
    public void postMap(String key, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(key, model.postMap(params), callback);

    }

    @Override
    public void getMap(String key, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(key, model.getMap(params), callback);
    }
}
