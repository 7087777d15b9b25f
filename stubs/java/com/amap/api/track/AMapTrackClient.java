// Stand-in for the AMap track (Falcon) SDK, which is not served: terminals and tracks are kept in
// this process; answers come on the main thread like the SDK's, the stop's only after its request
// to the track service (STOP_REQUEST_MS later), as the SDK's does.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

import java.util.HashMap;
import java.util.Map;

public class AMapTrackClient {
    static final Map<String, Long> terminals = new HashMap<>();
    static long nextId = 1;
    static boolean tracking;
    static boolean gathering;

    final Handler handler = new Handler(Looper.getMainLooper());
    long trackId;

    public AMapTrackClient(Context context) {
    }

    public void setInterval(int gatherSeconds, int packSeconds) {
    }

    public void setCacheSize(int sizeMb) {
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        QueryTerminalResponse r = new QueryTerminalResponse();
        Long tid = terminals.get(request.sid + "/" + request.name);
        r.tid = tid == null ? 0 : tid;
        handler.post(() -> listener.onQueryTerminalCallback(r));
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        AddTerminalResponse r = new AddTerminalResponse();
        r.tid = nextId++;
        terminals.put(request.sid + "/" + request.name, r.tid);
        handler.post(() -> listener.onCreateTerminalCallback(r));
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        AddTrackResponse r = new AddTrackResponse();
        r.trid = nextId++;
        handler.post(() -> listener.onAddTrackCallback(r));
    }

    /** 2005 started, 2006 already started. */
    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        int status = tracking ? 2006 : 2005;
        tracking = true;
        handler.post(() -> listener.onStartTrackCallback(status, "start track"));
    }

    /** 2010 started, 2009 already gathering. */
    public void startGather(OnTrackLifecycleListener listener) {
        int status = gathering ? 2009 : 2010;
        gathering = true;
        handler.post(() -> listener.onStartGatherCallback(status, "start gather"));
    }

    /** 2013 stopped. */
    public void stopGather(OnTrackLifecycleListener listener) {
        gathering = false;
        handler.post(() -> listener.onStopGatherCallback(2013, "stop gather"));
    }

    /** The time the stop's request to the track service takes. */
    public static final long STOP_REQUEST_MS = 300;

    /** 2014 stopped, answered once the request is done. */
    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        tracking = false;
        handler.postDelayed(() -> listener.onStopTrackCallback(2014, "stop track"), STOP_REQUEST_MS);
    }
}
