/*
 * Queries dictionary data, passing the params map directly, without building a RequestBody, to
 * ApiService.queryDict.
 */
package mvp.presenter;

import driver.contract.DictPresenter;
import callback.ResponseCallback;

import java.util.HashMap;

/**
 * 有两个数据   使用 Map
 */
public class DictMapPresenter extends BasePresenter implements DictPresenter {

    @Override
    public void queryDict(String key, HashMap<String,Object> params, ResponseCallback callback){
        sendRequest(key, model.queryDict(params), callback);
    }
}
