// Stand-in for the AMap track (Falcon) SDK, which is not served: service and terminal of a track.
package com.amap.api.track;

public class TrackParam {
    public final long sid;
    public final long tid;

    public TrackParam(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }
}
