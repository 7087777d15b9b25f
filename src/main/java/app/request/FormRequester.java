/*
 * Answers MapLoadCallback by converting the map with the base buildParams and running the loadData
 * service call through execute, together with the given string and the response callback.
 */
package app.request;

import java.util.HashMap;

import base.BaseRequester;
import app.callback.MapLoadCallback;
import callback.ResponseCallback;

public class FormRequester extends BaseRequester implements MapLoadCallback {

    @Override
    public void onDataLoaded(String params, HashMap<String, Object> map, ResponseCallback callback) {
        execute(params,apiService.loadData(buildParams(map)),callback);
    }
}
