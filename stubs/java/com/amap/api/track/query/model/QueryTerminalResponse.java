// Stand-in for the AMap track (Falcon) SDK, which is not served: a terminal looked up by name.
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {
    public long tid;

    public boolean isTerminalExist() {
        return tid != 0;
    }

    public long getTid() {
        return tid;
    }
}
