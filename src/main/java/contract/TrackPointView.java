/*
 * View contract with a single callback, onTrackPointUploaded, which carries no data.
 */
package contract;

import app.mvp.ViewContract;

public interface TrackPointView extends ViewContract {
    void onTrackPointUploaded();
}
