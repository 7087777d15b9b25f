/*
 * Shows a waybill's GPS track on an AMap map and can outline the administrative districts around
 * the first two addresses passed in the intent. Track points come from WaybillTracksPresenter
 * through onTracksResult. They are drawn only after both that result and the map-loaded event have
 * arrived, and whichever comes second calls loadTracks, which converts the points off the main
 * thread and then draws the polyline and markers. District outlines pass through a chain of
 * asynchronous searches: reverse geocoding turns each address into an adcode, a district search
 * returns that district's boundary, and a worker thread turns the boundary into polygons. The
 * handler's message codes 2, 3, 4 and 18 carry that work back to the main thread, and onDestroy
 * clears pending messages before it tears down the map.
 */
package com.ixtatro.waybill.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.GaoDeTracksBean;
import com.ixtatro.waybill.bean.WaybillTracksData;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.databinding.WaybillDriverGpsTracksBinding;

import app.account.WaybillTracksPresenter;
import app.mvp.BasePresenter;
import click.DebouncedClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹图
 */

@SuppressLint("LongLogTag")
@SuppressWarnings("unchecked")
public class WaybillGpsTracksActivity extends BaseNewActivity<WaybillDriverGpsTracksBinding, BasePresenter> implements AMap.OnMapLoadedListener, WaybillTracksPresenter.TracksListener, DistrictSearch.OnDistrictSearchListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Tag for every log line written by the activity and by PolygonRunnable.
     */
    private String logTag = WaybillGpsTracksActivity.class.getName();

    private AMap aMap; //地图对象
    private WaybillTracksPresenter trackPresenter;
    private String waybillId;//运单ID
    /**
     * Read in onRetry from the "is_show_are_line" extra, which defaults to true; when it is false,
     * no district outlines are requested.
     */
    private boolean showAreaLine;//行政区划

    private List<WaybillAddressInfoBean> addressList; //0-始点;1-...-n-终点

    /**
     * Null until the first loadTracks result arrives; until then getAppTrackBounds includes no
     * points.
     */
    private List<LatLng> appTrackPoints; //App轨迹点
    private List<LatLng> carTrackPoints; //约车轨迹点

    /**
     * Overlays are kept so that removeAppTrack and removeCarTrack can take them off the map; each
     * one is nulled after removal, so a second call skips it.
     */
    private Marker startMarker;//线路起点图标
    private Marker endMarker;//线路终点图标
    private Marker currentMarker; //当前位置图标
    private Polyline appTrackLine; //app轨迹线
    private Polyline carTrackLine; //约车轨迹

    /**
     * Latest list from onTracksResult, kept so that message 2 (map loaded) can draw it if the
     * result came in before the map was ready.
     */
    private List<GaoDeTracksBean> gaoDeTracks; //轨迹点

    /**
     * A selected track button hides its track. An unselected app-track button requests the detail
     * again, and onTracksResult then selects and redraws it. The car-track button can only hide
     * its track.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_gps_back) {
                finish();
            } else if (id == R.id.tv_app_track) {
                if (binding.tvAppTrack.isSelected()) {
                    //隐藏 app轨迹
                    removeAppTrack();
                } else {
                    if (trackPresenter != null && !StringUtils.isEmpty(waybillId)) {
                        trackPresenter.requestTrackDetail(waybillId);
                    }
                }
            } else if (id == R.id.tv_car_track) {
                //约车轨迹
                if (binding.tvCarTrack.isSelected()) {
                    //隐藏约车轨迹
                    removeCarTrack();
                }
            }
        }
    };
    /**
     * Width passed to the app-track PolylineOptions in drawRoute.
     */
    private float trackLineWidth = 10;

    /**
     * Compared with the district name in PolygonRunnable to choose start or end colours; the
     * county values come from the address extras in queryCoAreaLines.
     */
    private String startCounty;
    private String startCity;
    private String endCounty;
    private String endCity;

    /**
     * 初始化地图
     */
    private void initMap() {
        // The guard stops the map, its lifecycle onCreate and the load listener from being set up
        // twice.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            // MapView needs the saved state in onCreate so that it can restore itself; the load
            // listener then posts message 2.
            binding.mapView.onCreate(savedState);
            aMap.setOnMapLoadedListener(this);

        }
    }

    @Override
    public void onMapLoaded() {
        // Routed through message 2, so the mapLoaded flag is set and any tracks that arrived
        // earlier are drawn inside the handler.
        sendHandlerMessage(2);
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        // Makes the status bar transparent, then sizes the tvStatusBar spacer to the status bar
        // height so that the content starts below it.
        StatusBarUtils.setStatusBarColor(activity, "#00000000", true, false);
        ViewGroup.LayoutParams layoutParams = binding.tvStatusBar.getLayoutParams();
        int statusBarHeight = DensityUtils.getStatusBarHeight(activity);
        layoutParams.height = statusBarHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(layoutParams);
        binding.tvDrTitle.setVisibility(View.VISIBLE);
        // Both track toggles start hidden.
        binding.tvAppTrack.setVisibility(View.GONE);
        binding.tvCarTrack.setVisibility(View.GONE);
    }

    /**
     * 移除App轨迹
     */
    private void removeAppTrack() {
        // Deselecting first means a later removeCarTrack sees the app track as already hidden and
        // skips its camera refit.
        binding.tvAppTrack.setSelected(false);
        if (appTrackLine != null) {
            appTrackLine.remove();
            appTrackLine = null;
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }

        if (currentMarker != null) {
            currentMarker.remove();
            currentMarker = null;
        }
        // With the flag cleared, a later loadTracks call, such as the one from message 2, returns
        // without redrawing.
        appTrackShown = false;
        // The camera refits only while the car track is still selected; with both tracks hidden,
        // the view stays where it is.
        if (!binding.tvCarTrack.isSelected()) {
            return;
        }
        //地图显示最佳视野
        try {
            // Fits the camera to the car-track points with 50 px of padding over 1000 ms, and the
            // empty callbacks do nothing when it ends. Any exception from building the bounds or
            // animating is logged and the view is left unchanged.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getCarTrackBounds(), 50), 1000, new AMap.CancelableCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {

                }
            });
        } catch (Exception e) {
            LogUtils.error(logTag, "addOriginTrace e==" + e);
        }

    }

    /**
     * 隐藏约车轨迹
     */
    private void removeCarTrack() {
        binding.tvCarTrack.setSelected(false);
        if (carTrackLine != null) {
            carTrackLine.remove();
            carTrackLine = null;
        }
        carTrackShown = false;
        // Hiding the car track also hides the current-position and arrival-time panels.
        binding.llCurrentPosition.setVisibility(View.GONE);
        binding.llArriveTime.setVisibility(View.GONE);

        // Mirrors removeAppTrack: the camera refits to the app track only while that track is
        // still selected.
        if (!binding.tvAppTrack.isSelected()) {
            return;
        }
        //地图显示最佳视野
        try {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getAppTrackBounds(), 50), 1000, new AMap.CancelableCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {

                }
            });
        } catch (Exception e) {
            LogUtils.error(logTag, "addOriginTrace e==" + e);
        }
    }

    /**
     * 开始查询行政区数据
     */
    private void searchDistrict(RegeocodeAddress regeocodeAddress) {
        DistrictSearch search;
        try {
            // If the search client cannot be created, the outline for this address is skipped with
            // no log.
            search = new DistrictSearch(this);
        } catch (com.amap.api.services.core.AMapException e) {
            return;
        }
        DistrictSearchQuery query = new DistrictSearchQuery();
        // The adcode from reverse geocoding becomes the search keyword, and findDistrictItem later
        // matches results against this same keyword.
        query.setKeywords(regeocodeAddress.getAdCode());
        // Asks for boundary coordinates, which PolygonRunnable reads through districtBoundary.
        query.setShowBoundary(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAnsy();//开始搜索
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Continues only when the result carries an exception object whose code is success; a null
        // result or a null exception also ends the call here.
        if (districtResult == null || districtResult.getAMapException() == null || districtResult.getAMapException().getErrorCode() != AMapException.CODE_AMAP_SUCCESS) {
            return;
        }
        DistrictItem districtItem = findDistrictItem(districtResult.getDistrict(), districtResult);
        if (districtItem == null) {
            return;

        }
        LogUtils.debug(logTag, "---------------------------------preview------------------2");
        // Boundary parsing runs on a new thread, and the runnable posts each finished polygon back
        // through the handler as message 18.
        PolygonRunnable polygonRunnable = new PolygonRunnable(districtItem, handler);
        new Thread(polygonRunnable).start();
    }

    /**
     * Returns the first item whose adcode equals the query keyword, or null if the list is empty
     * or nothing matches.
     */
    private DistrictItem findDistrictItem(ArrayList<DistrictItem> districtList, DistrictResult districtResult) {
        for (DistrictItem districtItem : districtList) {
            if (!StringUtils.isEmpty(districtItem.getAdcode()) && districtItem.getAdcode().equals(districtResult.getQuery().getKeywords())) {
                return districtItem;
            }
        }
        return null;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    //地图加载完毕
                    mapLoaded = true;
                    // The flag is set before this call so loadTracks passes its mapLoaded check.
                    // If no result has arrived yet, gaoDeTracks is null, loadTracks returns, and
                    // onTracksResult draws the track later.
                    loadTracks(gaoDeTracks);
                    break;
                case 3:
                    //加载轨迹
                    showLoading();
                    break;
                case 4:
                    //加载轨迹完毕
                    hideLoading();
                    break;
                case 18:
                    //绘制范围

                    PolygonOptions polygonOptions = (PolygonOptions) msg.obj;
                    // aMap is null after onDestroy, so a polygon that arrives afterwards is
                    // dropped.
                    if (aMap != null) {
                        aMap.addPolygon(polygonOptions);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 发送消息
     */
    private void sendHandlerMessage(int what) {
        // Called from both the main thread and the io thread inside loadTracks.
        Message message = handler.obtainMessage();
        message.what = what;
        handler.sendMessage(message);
    }

    /**
     * 加载轨迹
     */
    private void loadTracks(final List<GaoDeTracksBean> tracks) {
        // Null means no result has arrived yet. An empty list still goes through conversion, but
        // then nothing is drawn and only the loading indicator is shown and hidden.
        if (tracks == null) {
            return;
        }
        // Both flags must be true, so the track is drawn by whichever of onTracksResult or message
        // 2 comes second, and never while the app track is hidden.
        if (!appTrackShown || !mapLoaded) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Messages 3 and 4 are sent to the handler, which delivers them on the thread it
                // was created on, so showLoading and hideLoading run there.
                sendHandlerMessage(3);
                // Conversion runs on the io scheduler, and observeOn delivers the list to the
                // consumer below on the main thread.
                emitter.onNext(CommonTextUtils.toGaoDeLatLngList(tracks));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object points) {
                // Assigned and drawn on the main thread. getAppTrackBounds reads it later for
                // camera fitting.
                appTrackPoints = (List<LatLng>) points;
                // An empty list draws nothing. For example, with 5 points the start marker goes at
                // index 0, the end marker at index 4, and the polyline passes through all 5.
                if (appTrackPoints.size() > 0) {
                    drawRoute(appTrackPoints.get(0),
                            appTrackPoints.get(appTrackPoints.size() - 1),
                            appTrackPoints);
                }
                sendHandlerMessage(4);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogUtils.error(logTag, "loadTracks e==" + throwable);
                // Loading is hidden on failure as well, so the indicator does not stay on screen.
                sendHandlerMessage(4);
            }
        });
    }

    /**
     * 绘制路线
     */
    private void drawRoute(LatLng start, LatLng end, List<LatLng> points) {

        // The new polyline and markers are stored in the fields that removeAppTrack later uses to
        // clear them.
        appTrackLine = aMap.addPolyline(new PolylineOptions().
                color(getResources().getColor(com.ixtatro.mvpbase.R.color.blue_3F87FF)).
                width(trackLineWidth).
                addAll(points));

        startMarker = aMap.addMarker(new MarkerOptions().
                position(start).
                icon(BitmapDescriptorFactory.fromResource(com.ixtatro.mvpbase.R.mipmap.img_driver_gps_start)));

        // With a single point, start and end are the same, so only the start marker is placed.
        if (points.size() > 1) {
            endMarker = aMap.addMarker(new MarkerOptions().
                    position(end).
                    icon(BitmapDescriptorFactory.fromResource(com.ixtatro.mvpbase.R.mipmap.img_driver_gps_end)));
        }

        //地图显示最佳视野
        try {
            // Fits all app-track points with 50 px of padding; unlike the remove paths, no
            // duration or callback is given.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getAppTrackBounds(), 50));
        } catch (Exception e) {
            LogUtils.error(logTag, "addOriginTrace e==" + e);
        }
    }


    /**
     * Cleared by removeCarTrack.
     */
    private boolean carTrackShown = false;//约车轨迹是否展示

    @Override
    public void onRetry() {
        super.onRetry();
        // The extras are read again on each retry before the request is repeated.
        showAreaLine = getIntent().getBooleanExtra("is_show_are_line", true);
        waybillId = getIntent().getStringExtra("waybillId");
        // The result of this request arrives in onTracksResult.
        if (trackPresenter != null && !StringUtils.isEmpty(waybillId)) {
            trackPresenter.requestTrackDetail(waybillId);
        }

        if (showAreaLine) {
            //高德、轨迹、区域划分
            queryCoAreaLines();
        }
    }

    /**
     * 行政区划划分
     */
    private void queryCoAreaLines() {
        // Reading the intent and starting both geocode requests happen on the io thread. The
        // subscriber takes no callbacks, so errors are handled only by the inner try, which logs
        // them.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    addressList = (List<WaybillAddressInfoBean>) getIntent().getSerializableExtra("address");
                    // Needs at least two entries; entry 0 is used as the start and entry 1 as the
                    // end, and later entries are ignored.
                    if (addressList != null && addressList.size() > 1) {
                        WaybillAddressInfoBean startAddressInfo = addressList.get(0);
                        WaybillAddressInfoBean endAddressInfo = addressList.get(1);

                        // LatLonPoint takes latitude first, then longitude.
                        LatLonPoint startLatLn = new LatLonPoint(MathUtils.toDouble(startAddressInfo.getLatitude()), MathUtils.toDouble(startAddressInfo.getLongitude()));
                        startCounty = startAddressInfo.getCounty();
                        // Each reverseGeocode starts its own search, so the two results can come
                        // back in either order, and each leads to its own district search and
                        // polygons.
                        reverseGeocode(startLatLn);

                        LatLonPoint endLatLn = new LatLonPoint(MathUtils.toDouble(endAddressInfo.getLatitude()), MathUtils.toDouble(endAddressInfo.getLongitude()));
                        endCounty = endAddressInfo.getCounty();
                        reverseGeocode(endLatLn);

                    }

                } catch (Exception e) {
                    LogUtils.error(logTag, "startCoAreaLineQuery e==" + e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 触发逆地理编码搜索
     */
    private void reverseGeocode(LatLonPoint latLonPoint) {
        GeocodeSearch geocoderSearch;
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (com.amap.api.services.core.AMapException e) {
            return;
        }
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Searches within 200 meters of the point, with coordinates given in AMap's own system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        //开始逆编码
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * No forward geocoding is requested, so this callback has nothing to handle.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        LogUtils.debug(logTag, "regeocodeResult==" + regeocodeResult);
        // Only a success code with a non-null result goes on to the district search.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null) {
                searchDistrict(regeocodeResult.getRegeocodeAddress());
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no base presenter; track loading goes through trackPresenter, created in
        // initView.
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // Of the three ids clickListener handles, only the back button is attached here.
        binding.ivGpsBack.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        initStatusBar();
        initMap();
        // The presenter reports back to onTracksResult through the listener set on the next line.
        trackPresenter = new WaybillTracksPresenter(activity);
        trackPresenter.setListener(this);
    }

    @Override
    public void onTracksResult(WaybillTracksData tracksData) {
        // Marks the app track as shown before loadTracks checks appTrackShown.
        binding.tvAppTrack.setSelected(true);
        appTrackShown = true;
        gaoDeTracks = tracksData.getGaoDe();
        // The toast tells the user there are no points; loadTracks still runs, but for an empty
        // list it draws nothing.
        if (gaoDeTracks == null || gaoDeTracks.size() == 0) {
            ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.co_no_tracks_gps_));
        }
        loadTracks(gaoDeTracks);
    }

    private boolean appTrackShown;
    private boolean mapLoaded;

    /**
     * 获取APP轨迹的范围
     */
    private LatLngBounds getAppTrackBounds() {
        // When appTrackPoints is null, the builder is built with no points included; each caller
        // wraps the camera update in a try/catch that logs any exception.
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        if (appTrackPoints == null) {
            return boundsBuilder.build();
        }
        for (int i = 0; i < appTrackPoints.size(); i++) {
            boundsBuilder.include(appTrackPoints.get(i));
        }
        return boundsBuilder.build();
    }

    /**
     * 获取约车轨迹的范围
     */
    private LatLngBounds getCarTrackBounds() {
        // Same as getAppTrackBounds, but built from carTrackPoints.
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        if (carTrackPoints == null) {
            return boundsBuilder.build();
        }
        for (int i = 0; i < carTrackPoints.size(); i++) {
            boundsBuilder.include(carTrackPoints.get(i));
        }
        return boundsBuilder.build();
    }

    @Override
    public void onDestroy() {
        // Pending messages are dropped first, so a queued map-loaded or polygon message cannot
        // reach a destroyed map.
        handler.removeCallbacksAndMessages(null);
        if (aMap != null) {
            // The MapView is destroyed only if initMap ran; nulling aMap makes handler code 18
            // skip late polygons.
            binding.mapView.onDestroy();
            aMap = null;
        }
        super.onDestroy();
        if (trackPresenter != null) {
            trackPresenter.release();
        }
        // Dropping these references means the activity keeps no handles to map overlays after
        // destruction.
        appTrackLine = null;
        startMarker = null;
        endMarker = null;
        currentMarker = null;
        carTrackLine = null;
    }

    /**
     * 描边
     */
    public class PolygonRunnable implements Runnable {
        /**
         * The handler that parsed polygons are posted to; onDistrictSearched passes in the
         * activity's own handler.
         */
        Handler handler;
        DistrictItem districtItem;
        /**
         * Checked only at the start of run; once parsing has begun, it continues to the end.
         */
        boolean cancelled = false;

        /**
         * 描边
         */
        public PolygonRunnable(DistrictItem districtItem, Handler handler) {
            this.districtItem = districtItem;
            this.handler = handler;
        }

        @Override
        public void run() {
            LogUtils.debug(logTag, "---------------------------------preview------------------5");
            if (cancelled) {
                return;
            }
            try {
                String[] lineArr = districtItem.districtBoundary();
                // A null or empty boundary ends the run with nothing posted.
                if (lineArr == null || lineArr.length <= 0) {
                    return;
                }
                LogUtils.debug(logTag, "---------------------------------preview------------------11");
                LogUtils.debug(logTag, "----------- " + lineArr.toString());

                for (int i = 0; i < lineArr.length; i++) {
                    String lines = lineArr[i];
                    // Strings containing "|" are skipped entirely, not split into parts.
                    if (lines.contains("|")) {
                        continue;
                    }
                    // Each remaining string is one ring of "longitude,latitude" pairs separated by
                    // ";". For example, "116.1,39.9;116.2,39.9;116.2,40.0" gives
                    // LatLng(39.9,116.1), LatLng(39.9,116.2) and LatLng(40.0,116.2), and then the
                    // first point again, four vertices in all.
                    String[] points = lines.split(";");
                    PolygonOptions polygonOption = new PolygonOptions();
                    boolean isFirst = true;
                    LatLng firstLatLng = null;
                    for (String point : points) {
                        String[] lonLat = point.split(",");
                        if (isFirst) {
                            isFirst = false;
                            // LatLng takes latitude first, so the pair's second field comes first.
                            firstLatLng = new LatLng(Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0]));
                        }
                        polygonOption.add(new LatLng(Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0])));
                    }
                    // Adding the first point again closes the ring.
                    if (firstLatLng != null) {
                        polygonOption.add(firstLatLng);
                    }
                    // Start names are checked before end names, so a district matching both gets
                    // the start colours; the fallback uses the same red as the start.
                    if (districtItem.getName().equals(startCounty) || districtItem.getName().equals(startCity)) {
                        //起始行政区划
                        polygonOption.strokeWidth(8f).strokeColor(getResources().getColor(com.ixtatro.mvpbase.R.color.red_dd421d)).fillColor(getResources().getColor(com.ixtatro.mvpbase.R.color.red_dd421d_50));
                    } else if (districtItem.getName().equals(endCounty) || districtItem.getName().equals(endCity)) {
                        //终点行政区划
                        polygonOption.strokeWidth(8f).strokeColor(getResources().getColor(com.ixtatro.mvpbase.R.color.blue_3f996c)).fillColor(getResources().getColor(com.ixtatro.mvpbase.R.color.blue_3f996c_50));
                    } else {
                        //其他行政区划
                        polygonOption.strokeWidth(8f).strokeColor(getResources().getColor(com.ixtatro.mvpbase.R.color.red_dd421d)).fillColor(getResources().getColor(com.ixtatro.mvpbase.R.color.red_dd421d_50));
                    }

                    // Each ring becomes its own message 18, so one district can add several
                    // polygons.
                    Message message = handler.obtainMessage();
                    message.what = 18;
                    message.obj = polygonOption;
                    handler.sendMessage(message);
                }

            } catch (Exception e) {
                // A bad point in any ring breaks out of the whole loop, so the district's later
                // rings are not drawn.
                LogUtils.error(logTag, "PolygonRunnable e==" + e);
            }
        }
    }
}
