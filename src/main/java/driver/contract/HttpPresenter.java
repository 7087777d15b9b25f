/*
 * Generic request contract: a POST that takes a URL and a parameter map, and a GET that takes one
 * call string. Both answer through a ResponseCallback.
 */
package driver.contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

import java.util.HashMap;

public interface HttpPresenter extends ModelContract {

    void postRequest(String url, HashMap<String, Object> hashmap, ResponseCallback responseCallback);

    // 数据请求
    void getRequest(String call, ResponseCallback responseCallback);



}
