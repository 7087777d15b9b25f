package app.contract;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

/**
 * Model of the driver notice requests (app.notice.NoticeMessagePresenter); each result comes back
 * to the callback under the caller's tag.
 */
public interface RequestContract extends ModelContract {
    void listMessages(String tag, HashMap<String, Object> body, ResponseCallback callback);

    void queryNoReadCount(String tag, ResponseCallback callback);

    void markRead(String tag, HashMap<String, Object> body, ResponseCallback callback);

    void deleteMessage(String tag, ResponseCallback callback);

    void pullMessage(String tag, ResponseCallback callback);

    void viewMessage(String tag, HashMap<String, Object> body, ResponseCallback callback);
}
