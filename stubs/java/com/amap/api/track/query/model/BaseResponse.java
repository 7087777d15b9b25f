// Stand-in for the AMap track (Falcon) SDK, which is not served: success or error of an answer.
package com.amap.api.track.query.model;

public class BaseResponse {
    public String errorMsg;

    public boolean isSuccess() {
        return errorMsg == null;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
