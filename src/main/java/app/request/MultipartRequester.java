/*
 * Sends submit, query and withdraw calls as multipart form bodies built from a map. It sends
 * cancel with no body, and finish through the base buildParams and submitForm instead of
 * multipart. Each method passes the url, the service call and the response callback to the base
 * execute.
 */
package app.request;

import java.util.HashMap;
import java.util.Map;

import base.BaseRequester;
import app.callback.MapCallback;
import callback.ResponseCallback;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartRequester extends BaseRequester implements MapCallback {
    @Override
    public void onSubmit(String url, HashMap<String, Object> map, ResponseCallback callback) {
        RequestBody params = buildMultipartBody(map);
        execute(url,apiService.submit(params),callback);
    }

    @Override
    public void onQuery(String url, HashMap<String, Object> map, ResponseCallback callback) {
        RequestBody params = buildMultipartBody(map);
        execute(url,apiService.query(params),callback);
    }

    @Override
    public void onWithdraw(String url, HashMap<String, Object> map, ResponseCallback callback) {
        RequestBody params = buildMultipartBody(map);
        execute(url,apiService.withdraw(params),callback);
    }

    @Override
    public void onCancel(String url, ResponseCallback callback) {
        execute(url,apiService.cancel(),callback);
    }

    @Override
    public void onFinish(String url, HashMap<String, Object> map, ResponseCallback callback) {
        execute(url,apiService.submitForm(buildParams(map)),callback);
    }


    /**
     * Each map entry becomes one text form part. Values must be Strings: an Integer 5, for
     * example, makes the cast throw ClassCastException. An empty map makes build() throw, since
     * OkHttp needs at least one part.
     */
    private RequestBody buildMultipartBody(HashMap<String,Object> paramMap){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String,Object> param:paramMap.entrySet()){
            builder.addFormDataPart(param.getKey(),(String) param.getValue());
        }
        return builder.build();
    }
}
