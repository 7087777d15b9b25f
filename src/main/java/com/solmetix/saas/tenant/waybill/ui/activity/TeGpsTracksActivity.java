/*
 * Shows a waybill's recorded routes on an AMap view: the app's GPS track (blue, with start and end
 * markers) and the vehicle's IoT track (purple), each toggled by its own button. Track data comes
 * once from WaybillTracksPresenter and is cached in tracksData. Drawing waits on two flags: a
 * track is drawn only after both the map-loaded message and the data callback have arrived,
 * whichever comes last. When enabled, the start and end addresses are reverse-geocoded, their
 * districts are looked up with boundaries, and each boundary is parsed on a worker thread. The
 * resulting polygons are handed to mapHandler so they are added on the main thread.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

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
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeDriverGpsTracksBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.GaoDeTracksBean;
import com.ixtatro.waybill.bean.WaybillTracksData;
import com.ixtatro.mvpbase.bean.WbDriverTracksBean;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.account.WaybillTracksPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import app.mvp.BasePresenter;

import click.DebouncedClickListener;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TeGpsTracksActivity extends BaseNewActivity<ActivityTeDriverGpsTracksBinding, BasePresenter> implements AMap.OnMapLoadedListener, WaybillTracksPresenter.TracksListener, DistrictSearch.OnDistrictSearchListener, GeocodeSearch.OnGeocodeSearchListener {

    public String tag = TeGpsTracksActivity.class.getName();
    public AMap aMap;
    /**
     * Converted points of the app track, kept after drawing so appTrackBounds can refit the camera
     * when the car track is cleared.
     */
    public List<LatLng> appTrackPoints;
    /**
     * Converted points of the car track, used the same way by carTrackBounds when the app track is
     * cleared.
     */
    public List<LatLng> carTrackPoints;
    public Polyline appTrackLine;
    public Polyline carTrackLine;
    public Marker appStartMarker;
    public Marker appEndMarker;
    public Marker trackMarker;
    /**
     * Set only by mapHandler on message 2; showAppTrack and showCarTrack return early while it is
     * false.
     */
    public boolean mapLoaded;
    /**
     * Set in onTracksResult once iotTracks has been filled; showCarTrack does nothing until then.
     */
    public boolean iotLoaded;
    /**
     * Set in onTracksResult once gaoDeTracks has been filled; showAppTrack does nothing until
     * then.
     */
    public boolean gaoDeLoaded;

    public WaybillTracksPresenter tracksPresenter;
    public List<GaoDeTracksBean> gaoDeTracks;
    public List<WbDriverTracksBean> iotTracks;
    /**
     * Cached server result; while it is null, loadTracks sends a request instead of drawing.
     */
    public WaybillTracksData tracksData;
    public String waybillId;
    public List<TeWaybillAddressBean> addresses;
    public boolean showAreaLine;
    //起点所在区
    public String startCounty;
    public String startCountyAlt;
    //终点所在区
    public String endCounty;
    public String endCountyAlt;
    /**
     * Track to show when the pending request returns: 1 selects the app track and any other value
     * the car track. It defaults to 1.
     */
    public int pendingTrackType = 1;

    /**
     * Each track button acts as a toggle. Its selected state records whether that track is on the
     * map, so a tap on a selected button clears the track and a tap on an unselected one loads or
     * redraws it.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_gps_back) {
                finish();
            } else if (id == R.id.tv_app_track) {
                if (binding.tvAppTrack.isSelected()) {
                    clearAppTrack();
                } else {
                    loadTracks(1);
                }
            } else if (id == R.id.tv_car_track) {
                if (binding.tvCarTrack.isSelected()) {
                    clearCarTrack();
                } else {
                    loadTracks(2);
                }
            }
        }
    };
    public float lineWidth = 10f;
    @SuppressLint("HandlerLeak")
    public Handler mapHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    mapLoaded = true;
                    // If the track data arrived before the map finished loading, this call draws
                    // the app track the data callback could not draw.
                    showAppTrack();
                    break;
                case 3:
                    showLoading();
                    break;
                case 4:
                    hideLoading();
                    break;
                case 18:
                    PolygonOptions opt = (PolygonOptions) msg.obj;
                    aMap.addPolygon(opt);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onRetry() {
        super.onRetry();
        // Area outlines are drawn unless the caller passes false for this extra.
        showAreaLine = getIntent().getBooleanExtra("is_show_are_line", true);
        waybillId = getIntent().getStringExtra("waybillId");
        // Both lists are created here and only refilled later, so onTracksResult can clear and
        // addAll without a null check.
        gaoDeTracks = new ArrayList<>();
        iotTracks = new ArrayList<>();
        // Requests the data with the app track as the pending type, so the app track appears
        // first.
        loadTracks(1);
        if (showAreaLine) {
            loadAreaLines();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivGpsBack.setOnClickListener(clickListener);
        binding.tvAppTrack.setOnClickListener(clickListener);
        binding.tvCarTrack.setOnClickListener(clickListener);
    }


    /**
     * Sends at most one server request per tap. Before data exists it stores trackType in
     * pendingTrackType and asks the presenter; onTracksResult then calls back in here. After that,
     * calls draw from the cache. With no presenter yet or an empty waybillId it returns without
     * doing anything.
     */
    public final void loadTracks(int trackType) {
        if (tracksData == null) {
            if (tracksPresenter == null) return;
            if (StringUtils.isEmpty(waybillId)) return;
            pendingTrackType = trackType;
            tracksPresenter.requestTracks(waybillId);
        } else {
            if (trackType == 1) {
                showAppTrack();
            } else {
                showCarTrack();
            }
        }
    }

    @Override
    public void initView() {
        hideTitle();
        initStatusBar();
        initMap();
        // The presenter reports back through onTracksResult, so this listener must be set before
        // any requestTracks call.
        tracksPresenter = new WaybillTracksPresenter(activity);
        tracksPresenter.setListener(this);
    }


    public final void initMap() {
        // The guard keeps the map and its onCreate from being set up twice. The load listener
        // posts message 2, which starts the first draw.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            binding.mapView.onCreate(savedState);
            aMap.setOnMapLoadedListener(this);
        }
    }

    public final void initStatusBar() {
        StatusBarUtils.setStatusBarColor(activity, "#00000000", true, false);
        ViewGroup.LayoutParams layoutParams = binding.tvStatusBar.getLayoutParams();
        // Sizes the spacer view to the status bar height so content sits below the transparent
        // status bar.
        layoutParams.height = DensityUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(layoutParams);
        binding.tvAppTrack.setVisibility(View.VISIBLE);
        binding.tvCarTrack.setVisibility(View.VISIBLE);
    }

    /**
     * Posts from any thread onto mapHandler, so the loading view is shown or hidden on the
     * handler's thread.
     */
    public final void sendMessageWhat(int what) {
        Message message = mapHandler.obtainMessage();
        message.what = what;
        mapHandler.sendMessage(message);
    }

    /**
     * An empty IoT list shows a toast and leaves the button unselected, so the next tap tries
     * again.
     */
    public final void showCarTrack() {
        if (!iotLoaded || !mapLoaded) return;
        if (iotTracks == null || iotTracks.size() == 0) {
            ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.co_track_fee_fail));
            return;
        }
        binding.tvCarTrack.setSelected(true);
        loadCarTrackPoints();
    }

    /**
     * Unlike the car track, an empty list still goes on to the background step; it only shows a
     * toast. The subscriber then draws nothing because the converted list is empty, and it hides
     * the loading view.
     */
    public final void showAppTrack() {
        if (!gaoDeLoaded || !mapLoaded) return;
        binding.tvAppTrack.setSelected(true);
        gaoDeLoaded = true;
        if (gaoDeTracks == null || gaoDeTracks.size() == 0) {
            ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.co_no_tracks_gps_));
        }
        // Snapshot copy, so clearing and refilling gaoDeTracks in onTracksResult cannot change the
        // list the io thread is converting.
        final List<GaoDeTracksBean> tracks = new ArrayList<>(gaoDeTracks);
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> apiEmitter) throws Exception {
                sendMessageWhat(3);
                apiEmitter.onNext(CommonTextUtils.toGaoDeLatLngList(tracks));
                apiEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object points) {
                // Runs on the main thread because of observeOn, so drawing on aMap here is
                // allowed.
                appTrackPoints = (List<LatLng>) points;
                if (appTrackPoints.size() > 0) {
                    //绘图轨迹
                    drawAppTrack(appTrackPoints.get(0), appTrackPoints.get(appTrackPoints.size() - 1), appTrackPoints);
                }
                sendMessageWhat(4);
            }
        });
    }

    public final void loadCarTrackPoints() {
        // Same snapshot pattern as showAppTrack. Conversion runs on the io scheduler and drawing
        // runs on the main thread.
        final List<WbDriverTracksBean> tracks = new ArrayList<>(iotTracks);
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> apiEmitter) throws Exception {
                sendMessageWhat(3);
                apiEmitter.onNext(CommonTextUtils.toWbLatLngList(tracks));
                apiEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object points) {
                carTrackPoints = (List<LatLng>) points;
                if (carTrackPoints.size() > 0) {
                    //绘图轨迹
                    drawCarTrack(carTrackPoints);
                }
                sendMessageWhat(4);
            }
        });
    }

    /**
     * Reads the serialized address list on an io thread. Index 0 is the start and index 1 the end,
     * and fewer than two entries draws nothing. Each county is stored for polygon colouring before
     * its point is reverse-geocoded. Any exception is logged and the lookup is dropped.
     */
    public final void loadAreaLines() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> apiEmitter) throws Exception {
                try {
                    addresses = (List<TeWaybillAddressBean>) getIntent().getSerializableExtra("address");
                    if (addresses != null && addresses.size() > 1) {
                        TeWaybillAddressBean start = addresses.get(0);
                        TeWaybillAddressBean end = addresses.get(1);
                        LatLonPoint startLatLonPoint = new LatLonPoint(MathUtils.toDouble(start.getLatitude()), MathUtils.toDouble(start.getLongitude()));
                        startCounty = start.getCounty();
                        reverseGeocode(startLatLonPoint);
                        LatLonPoint endLatLonPoint = new LatLonPoint(MathUtils.toDouble(end.getLatitude()), MathUtils.toDouble(end.getLongitude()));
                        endCounty = end.getCounty();
                        reverseGeocode(endLatLonPoint);

                    }
                } catch (Exception e) {
                    LogUtils.logError(tag, "startCoAreaLineQuery e==" + e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Turns one district's boundary strings into polygons off the main thread and posts each
     * polygon to the handler as message 18. A non-empty boundary string without "|" gives one
     * polygon.
     */
    public class PolygonRunnable implements Runnable {
        public DistrictItem districtItem;
        public Handler handler;
        public boolean cancelled = false;

        public PolygonRunnable(DistrictItem item, Handler handler) {
            districtItem = item;
            this.handler = handler;
        }

        @Override
        public void run() {
            LogUtils.logDebug(tag, "---------------------------------preview------------------5");
            if (cancelled) {
                return;
            }
            try {
                String[] polyStrs = districtItem.districtBoundary();
                // Districts returned without a boundary produce no polygon.
                if (polyStrs == null || polyStrs.length <= 0) {
                    return;
                }
                LogUtils.logDebug(tag, "---------------------------------preview------------------11");
                LogUtils.logDebug(tag, "----------- " + polyStrs.toString());
                for (String poly : polyStrs) {
                    // Boundary strings containing "|" are skipped, not split.
                    if (poly.contains("|")) {
                        continue;
                    }
                    // Each point is "lng,lat", so LatLng gets index 1 then index 0. For example
                    // "116.1,39.9;116.2,39.9;116.2,40.0" gives LatLng(39.9,116.1),
                    // LatLng(39.9,116.2) and LatLng(40.0,116.2).
                    String[] points = poly.split(";");
                    PolygonOptions polygonOption = new PolygonOptions();
                    boolean first = true;
                    LatLng firstLatLng = null;
                    for (String point : points) {
                        String[] lat = point.split(",");
                        if (first) {
                            first = false;
                            firstLatLng = new LatLng(Double.parseDouble(lat[1]),
                                    Double.parseDouble(lat[0]));
                        }
                        polygonOption.add(new LatLng(Double.parseDouble(lat[1]),
                                Double.parseDouble(lat[0])));
                    }
                    if (firstLatLng != null) {
                        // Appends the first vertex again to close the ring; in the example above
                        // the polygon ends with four points.
                        polygonOption.add(firstLatLng);
                    }
                    // Districts matching the start county get red. Those matching the end county
                    // get blue, and any other district also gets red.
                    if (districtItem.getName().equals(startCounty) || districtItem.getName().equals(startCountyAlt)) {
                        polygonOption.strokeWidth(8).strokeColor(TeGpsTracksActivity.this.getResources().getColor(com.ixtatro.mvpbase.R.color.red_dd421d))
                                .fillColor(TeGpsTracksActivity.this.getResources().getColor(com.ixtatro.mvpbase.R.color.red_dd421d_50));
                    } else if (districtItem.getName().equals(endCounty) || districtItem.getName().equals(endCountyAlt)) {
                        polygonOption.strokeWidth(8).strokeColor(TeGpsTracksActivity.this.getResources().getColor(com.ixtatro.mvpbase.R.color.blue_3f996c))
                                .fillColor(TeGpsTracksActivity.this.getResources().getColor(com.ixtatro.mvpbase.R.color.blue_3f996c_50));
                    } else {
                        polygonOption.strokeWidth(8).strokeColor(TeGpsTracksActivity.this.getResources().getColor(com.ixtatro.mvpbase.R.color.red_dd421d))
                                .fillColor(TeGpsTracksActivity.this.getResources().getColor(com.ixtatro.mvpbase.R.color.red_dd421d_50));
                    }
                    // PolygonOptions is built here, but aMap.addPolygon runs in mapHandler so the
                    // map is only changed on its own thread.
                    Message message = handler.obtainMessage();
                    message.what = 18;
                    message.obj = polygonOption;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                LogUtils.logError(tag, "PolygonRunnable e==" + e);
            }
        }


    }

    /**
     * Removes the app line and its markers and nulls them so they cannot be removed twice. If the
     * car track is still shown, the camera refits to it over 1000 ms with 50 px padding.
     */
    public final void clearAppTrack() {
        binding.tvAppTrack.setSelected(false);
        if (appTrackLine != null) {
            appTrackLine.remove();
            appTrackLine = null;
        }
        if (appStartMarker != null) {
            appStartMarker.remove();
            appStartMarker = null;
        }
        if (appEndMarker != null) {
            appEndMarker.remove();
            appEndMarker = null;
        }
        if (trackMarker != null) {
            trackMarker.remove();
            trackMarker = null;
        }
        if (!binding.tvCarTrack.isSelected()) return;
        try {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(carTrackBounds(), 50), 1000, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
        } catch (Exception e) {
            LogUtils.logError(tag, "addOriginTrace e==" + e);
        }
    }

    /**
     * Removes only the line, since the car track has no markers. If the app track is still shown,
     * the camera refits to the app points.
     */
    public final void clearCarTrack() {
        binding.tvCarTrack.setSelected(false);
        if (carTrackLine != null) {
            carTrackLine.remove();
            carTrackLine = null;
        }
        if (!binding.tvAppTrack.isSelected()) return;
        try {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(appTrackBounds(), 50), 1000, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
        } catch (Exception e) {
            LogUtils.logError(tag, "addOriginTrace e==" + e);
        }
    }

    @Override
    public void onTracksResult(WaybillTracksData trackData) {
        tracksData = trackData;
        binding.tvAppTrack.setSelected(true);
        gaoDeLoaded = true;
        gaoDeTracks.clear();
        iotTracks.clear();
        // Assumes both getters return non-null lists; addAll would throw on null.
        gaoDeTracks.addAll(tracksData.getGaoDe());
        iotTracks.addAll(tracksData.getIot());
        iotLoaded = true;
        loadTracks(pendingTrackType);
    }

    @Override
    public void onDestroy() {
        // The map view is torn down before the base class finishes destroying the activity. The
        // presenter is released, and the map object references are dropped.
        binding.mapView.onDestroy();
        super.onDestroy();
        if (tracksPresenter != null) {
            tracksPresenter.release();
        }
        appTrackLine = null;
        appStartMarker = null;
        appEndMarker = null;
        trackMarker = null;
        carTrackLine = null;
    }

    @Override
    public void onMapLoaded() {
        // Calls back into the map; the mapLoaded flag is only set when mapHandler handles message
        // 2.
        Message message = mapHandler.obtainMessage();
        message.what = 2;
        mapHandler.sendMessage(message);
    }

    /**
     * Includes every stored point. When none are stored the builder is built with no points, and
     * any exception from the camera update is caught by the callers.
     */
    public final LatLngBounds appTrackBounds() {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        if (appTrackPoints == null) {
            return boundsBuilder.build();
        }
        for (int i = 0; i < appTrackPoints.size(); i++) {
            boundsBuilder.include(appTrackPoints.get(i));
        }
        return boundsBuilder.build();
    }

    public final LatLngBounds carTrackBounds() {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        if (carTrackPoints == null) {
            return boundsBuilder.build();
        }
        for (int i = 0; i < carTrackPoints.size(); i++) {
            boundsBuilder.include(carTrackPoints.get(i));
        }
        return boundsBuilder.build();
    }

    /**
     * Places the start marker at firstPoint and adds an end marker only when there are at least
     * two points. A one-point track therefore shows just the start icon, and the camera then fits
     * all points.
     */
    public final void drawAppTrack(LatLng firstPoint, LatLng lastPoint, List<LatLng> locations) {
        appTrackLine = aMap.addPolyline(new PolylineOptions()
                .color(getResources().getColor(R.color.blue_3F87FF))
                .width(10.0F)
                .addAll(locations));
        appStartMarker = aMap.addMarker(new MarkerOptions()
                .position(firstPoint)
                .icon(BitmapDescriptorFactory.fromResource(com.ixtatro.mvpbase.R.mipmap.img_driver_gps_start)));
        if (locations.size() > 1) {
            appEndMarker = aMap.addMarker(new MarkerOptions()
                    .position(lastPoint)
                    .icon(BitmapDescriptorFactory.fromResource(com.ixtatro.mvpbase.R.mipmap.img_driver_gps_end)));
        }
        try {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(appTrackBounds(), 50));
        } catch (Exception e) {
            LogUtils.logError(tag, "addOriginTrace e==" + e);
        }
    }

    /**
     * Draws the car line without markers and animates over 1000 ms to the car points. Exceptions
     * from building the bounds or camera update are logged, not rethrown.
     */
    public final void drawCarTrack(List<LatLng> locations) {
        carTrackLine = aMap.addPolyline(new PolylineOptions()
                .color(getResources().getColor(com.ixtatro.mvpbase.R.color.color_663399))
                .width(10.0F)
                .addAll(locations));
        try {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(carTrackBounds(), 50), 1000, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
        } catch (Exception e) {
            LogUtils.logError(tag, "addOriginTrace e==" + e);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        LogUtils.logDebug(tag, "regeocodeResult==" + regeocodeResult);
        //逆地理编码查询区域围起那片小区域
        if (rCode == 1000 && regeocodeResult != null) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            searchDistrict(address);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Continues only when the result carries an AMap exception object whose error code is
        // 1000. Any other case drops the outline.
        if (districtResult == null || districtResult.getAMapException() == null) {
            return;
        }
        if (districtResult.getAMapException().getErrorCode() != 1000) {
            return;
        }
        ArrayList<DistrictItem> districtItems = districtResult.getDistrict();
        DistrictItem districtItem = findMatchingDistrict(districtItems, districtResult);

        if (districtItem == null) {
            return;
        }
        LogUtils.logDebug(tag, "---------------------------------preview------------------2");
        PolygonRunnable polygonRunnable = new PolygonRunnable(districtItem, mapHandler);
        // Boundary parsing runs on a new plain thread per district. With both start and end
        // lookups, two threads may run, and their polygons reach the map in any order.
        new Thread(polygonRunnable).start();
    }

    /**
     * Returns the first item whose adcode equals the query keywords, which searchDistrict set to
     * the reverse-geocoded adcode. Items with an empty adcode are skipped, and it returns null
     * when nothing matches.
     */
    public final DistrictItem findMatchingDistrict(ArrayList<DistrictItem> districtItems, DistrictResult districtResult) {
        for (DistrictItem districtItem : districtItems) {
            if (!StringUtils.isEmpty(districtItem.getAdcode())) {
                if (districtItem.getAdcode().equals(districtResult.getQuery().getKeywords())) {
                    return districtItem;
                }
            }
        }
        return null;
    }

    /**
     * Uses a new search object for each point. If construction throws, it returns silently and
     * that point gets no outline. The result comes back through onRegeocodeSearched with a 200
     * search radius.
     */
    public final void reverseGeocode(LatLonPoint startLatLonPoint) {
        GeocodeSearch geocodeSearch;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (com.amap.api.services.core.AMapException e) {
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(startLatLonPoint, 200.0F, "autonavi");
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * Searches by the address's adcode with boundaries requested. The asynchronous result arrives
     * in onDistrictSearched, which matches the item back by that same adcode.
     */
    public final void searchDistrict(RegeocodeAddress regeocodeAddress) {
        DistrictSearch search;
        try {
            search = new DistrictSearch(this);
        } catch (com.amap.api.services.core.AMapException e) {
            return;
        }
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(regeocodeAddress.getAdCode());
        query.setShowBoundary(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAnsy();
    }
}
