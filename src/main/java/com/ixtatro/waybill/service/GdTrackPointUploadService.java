/*
 * Uploads one location point per start. onStart reads longitude and latitude from the intent
 * extras and hands them to its TrackPointUploadPresenter, and the presenter's callback
 * onTrackPointUploaded then stops the service.
 */
package com.ixtatro.waybill.service;

import android.content.Intent;

import com.ixtatro.mvpbase.base.BaseService;
import com.ixtatro.mvpbase.utils.LogUtils;

import app.mvp.BasePresenter;

import contract.TrackPointView;

import waybill.presenter.TrackPointUploadPresenter;

public class GdTrackPointUploadService extends BaseService implements TrackPointView {
    public static final String CLASS_NAME = GdTrackPointUploadService.class.getName();

    @Override
    public void initView() {
    }

    @Override
    public BasePresenter createPresenter() {
        return new TrackPointUploadPresenter();
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        LogUtils.log(CLASS_NAME, "onStart()");
        // A null intent carries no coordinates, so nothing is uploaded and the service is not
        // stopped here.
        if (null == intent) {
            return;
        }
        // Missing extras default to 0, so an absent point uploads as longitude 0, latitude 0.
        double currentLon = intent.getDoubleExtra("current_lon", 0);
        double currentLat = intent.getDoubleExtra("current_lat", 0);
        ((TrackPointUploadPresenter) presenter).uploadTrackPoint(currentLon, currentLat);
    }

    /** The one point is uploaded: the service is done. */
    @Override
    public void onTrackPointUploaded() {
        stopSelf();
    }
}
