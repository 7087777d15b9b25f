/*
 * Implements the request contract. Each method gets a call object from the inherited apiService
 * and hands it to the base model's sendRequest, together with the caller's tag and callback.
 * Methods that take a body forward the map unchanged; the others call endpoints that take no
 * arguments.
 */
package app.presenter;

import java.util.HashMap;

import app.contract.RequestContract;
import callback.ResponseCallback;

public class RequestPresenter extends ApiBasePresenter implements RequestContract {
    public RequestPresenter() {
        super();
    }

    @Override
    public void listMessages(String tag, HashMap<String, Object> body, ResponseCallback callback) {
        sendRequest(tag,apiService.listMessages(body), callback);
    }

    @Override
    public void queryNoReadCount(String tag, ResponseCallback callback) {
        sendRequest(tag,apiService.queryNoReadCount(), callback);
    }

    @Override
    public void markRead(String tag, HashMap<String, Object> body, ResponseCallback callback) {
        sendRequest(tag, apiService.markRead(body), callback);
    }

    @Override
    public void deleteMessage(String tag, ResponseCallback callback) {
        sendRequest(tag, apiService.deleteMessage(), callback);
    }

    @Override
    public void pullMessage(String tag, ResponseCallback callback) {
        sendRequest(tag, apiService.pullMessage(), callback);
    }

    @Override
    public void viewMessage(String tag, HashMap<String, Object> body, ResponseCallback callback) {
        sendRequest(tag, apiService.viewMessage(body), callback);
    }

}
