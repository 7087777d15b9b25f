/*
 * Implements every AMap track lifecycle callback with an empty body, so a subclass overrides only
 * the events it needs and the rest are ignored. Each callback receives the status and message the
 * track SDK reports.
 */
package app.listener;

import com.amap.api.track.OnTrackLifecycleListener;

/**
 * OnTrackLifecycleListener with empty callbacks: override the ones needed.
 */
public class SimpleTrackLifecycleListener implements OnTrackLifecycleListener {
    @Override
    public void onBindServiceCallback(int status, String msg) {
    }

    @Override
    public void onStartGatherCallback(int status, String msg) {
    }

    @Override
    public void onStartTrackCallback(int status, String msg) {
    }

    @Override
    public void onStopGatherCallback(int status, String msg) {
    }

    @Override
    public void onStopTrackCallback(int status, String msg) {
    }
}
