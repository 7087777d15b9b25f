/*
 * Handles three calls (query result, write result and form submit). Each converts the map with the
 * base buildParams and passes the url, the service call and the callback to execute. The form call
 * uses the same submitForm service method as MultipartRequester.onFinish.
 */
package app.request;

import java.util.HashMap;

import base.BaseRequester;
import app.callback.HashMapCallback;
import callback.ResponseCallback;

public class ParamRequester extends BaseRequester implements HashMapCallback {

    @Override
    public void onQueryResult(String url, HashMap<String, Object> map, ResponseCallback callback) {
        execute(url,apiService.queryResult(buildParams(map)),callback);
    }

    @Override
    public void onWriteResult(String url, HashMap<String, Object> map, ResponseCallback callback) {
        execute(url,apiService.writeResult(buildParams(map)),callback);
    }

    @Override
    public void onFormResult(String url, HashMap<String, Object> map, ResponseCallback callback) {
        execute(url,apiService.submitForm(buildParams(map)),callback);
    }
}
