// Stand-in for the AMap track (Falcon) SDK, which is not served: a created terminal.
package com.amap.api.track.query.model;

public class AddTerminalResponse extends BaseResponse {
    public long tid;

    public long getTid() {
        return tid;
    }
}
