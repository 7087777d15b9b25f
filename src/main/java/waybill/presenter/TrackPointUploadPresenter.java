/*
 * Sends the current position as a single track point to the map tracking service, using a track
 * id, terminal id and service id cached elsewhere. No request is made without a usable track id. A
 * success notifies the view, and a failure for this tag goes to the crash reporting service
 * instead of the default handler.
 */
package waybill.presenter;

import android.text.TextUtils;

import app.mvp.BasePresenter;

import com.google.gson.Gson;
import com.ixtatro.mvpbase.bean.GDTrackPointBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.tencent.bugly.crashreport.CrashReport;

import contract.TrackPointModel;
import contract.TrackPointView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import model.TrackPointModelImpl;

import error.ApiError;

public class TrackPointUploadPresenter extends BasePresenter<TrackPointView, TrackPointModel> {
	private static final String TAG = "nb.d";

	/**
	 * This is kept across calls, so a service id that fails to parse leaves the last good value in
	 * place, or 0 before any.
	 */
	private long gdServiceId;
	private String terminalId;

	@Override
	public TrackPointModel createModel() {
		return new TrackPointModelImpl();
	}

	/**
	 * Title：运单轨迹
	 */
	public void uploadTrackPoint(double lon, double lat) {
		if(model == null){
			return;
		}

		String trackId = (String) CacheUtils.get("cache_track_id", "");
		if(TextUtils.isEmpty(trackId)){
			LogUtils.info(TAG, "trackId is null!");
			return;
		}
		// A non-numeric track id is logged and leaves trid at 0. The next check then returns
		// early, just as it does for a stored "0".
		long trid = 0;
		try {
			trid = Long.parseLong(trackId);
		} catch (NumberFormatException e) {
			LogUtils.error(TAG, e + "");
		}
		if(trid == 0){
			return;
		}
		terminalId = (String) CacheUtils.get("cache_terminal_id", "");
		String gaodeService = (String) CacheUtils.get("cache_gd_service", "");
		try {
			gdServiceId = Long.parseLong(gaodeService);
		} catch (Exception e) {}

		List<GDTrackPointBean> points = new ArrayList<>();
		long millis = System.currentTimeMillis();
		// Longitude comes first in the location string; for example, lon 116.4 and lat 39.9 give
		// "116.4,39.9". The list holds only this one point and is sent as JSON.
		GDTrackPointBean pointBean = new GDTrackPointBean(lon + "," + lat, millis);
		points.add(pointBean);
		String pointGson = new Gson().toJson(points);

		HashMap<String, Object> params = new HashMap<>();
		params.put("key", "YOUR_AMAP_KEY");
		params.put("sid", gdServiceId);
		params.put("tid", terminalId);
		params.put("trid", trid);
		params.put("points", pointGson);

		LogUtils.info(TAG, "sid = " + gdServiceId + " , tid = " + terminalId + " , trid = " + trid + " , mCurrentLat = " + lat + " , mCurrentLon = " + lon + " , millis = " + millis);
		LogUtils.info(TAG, pointGson);
		((TrackPointModel) model).uploadTrackPoint("gd_track_service", params, this);
	}

	@Override
	public void handleResult(String links, Object t) {
		if("gd_track_service".equals(links)){
			LogUtils.info(TAG, "点位上传成功！");
			getView().onTrackPointUploaded();
		}
	}

	@Override
	public void onFailure(String tag, ApiError error) {
		if ("gd_track_service".equals(tag)) {
			LogUtils.info(TAG, "点位上传失败！");
			CrashReport.postCatchedException(new Throwable("猎鹰点位上传失败:" + error.getCode() + " , " + error.getMsg()));
		} else {
			super.onFailure(tag, error);
		}
	}
}
