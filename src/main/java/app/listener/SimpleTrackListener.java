/*
 * Implements the three AMap track query callbacks (terminal lookup, terminal creation and track
 * creation) with empty bodies. A subclass overrides only the ones it needs, and the responses of
 * the others are dropped.
 */
package app.listener;

import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalResponse;

/**
 * OnTrackListener with empty callbacks: override the ones needed.
 */
public class SimpleTrackListener implements OnTrackListener {
    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse response) {
    }

    @Override
    public void onCreateTerminalCallback(AddTerminalResponse response) {
    }

    @Override
    public void onAddTrackCallback(AddTrackResponse response) {
    }
}
