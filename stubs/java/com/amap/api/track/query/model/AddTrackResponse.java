// Stand-in for the AMap track (Falcon) SDK, which is not served: a created track.
package com.amap.api.track.query.model;

public class AddTrackResponse extends BaseResponse {
    public long trid;

    public long getTrid() {
        return trid;
    }
}
