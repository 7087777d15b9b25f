package base;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService;
import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import io.reactivex.rxjava3.core.Observable;

/**
 * Model base of the requesters: the app's service and the request plumbing of BaseModel.
 */
public class BaseRequester extends BaseModel {
    public ApiService apiService = ServiceLocator.getInstance().create(ApiService.class);

    /**
     * The form fields of a request: the map's entries with a value.
     */
    public Map<String, Object> buildParams(HashMap<String, Object> map) {
        Map<String, Object> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        return params;
    }

    public <T> void execute(String tag, Observable<T> observable, ResponseCallback callback) {
        sendRequest(tag, observable, callback);
    }
}
