/*
 * Model contract with one upload call taking a tag, a parameter map and a ResponseCallback.
 */
package contract;

import java.util.HashMap;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface TrackPointModel extends ModelContract {
    void uploadTrackPoint(String tag, HashMap<String, Object> params, ResponseCallback callback);
}
