/*
 * Uploads a track point: the caller's parameter map goes unchanged into the waybill API call,
 * which the inherited sendRequest runs.
 */
package model;

import java.util.HashMap;

import callback.ResponseCallback;
import contract.TrackPointModel;

public class TrackPointModelImpl extends DriverWaybillModel implements TrackPointModel {
    @Override
    public void uploadTrackPoint(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(tag, api.uploadTrackPoint(params), callback);
    }
}
