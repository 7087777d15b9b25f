// Stand-in for the AMap track (Falcon) SDK, which is not served: a request.
package com.amap.api.track.query.model;

public class AddTrackRequest {
    public final long sid;
    public final long tid;

    public AddTrackRequest(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }
}
