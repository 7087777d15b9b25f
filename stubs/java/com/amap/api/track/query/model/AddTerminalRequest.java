// Stand-in for the AMap track (Falcon) SDK, which is not served: a request.
package com.amap.api.track.query.model;

public class AddTerminalRequest {
    public final String name;
    public final long sid;

    public AddTerminalRequest(String name, long sid) {
        this.name = name;
        this.sid = sid;
    }
}
