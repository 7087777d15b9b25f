/*
 * Drives one shared track client through a chain of asynchronous steps. startTrackService stores
 * the context and callback. startTrack then looks up or creates a terminal for the user-based
 * terminal name and starts the track service. The lifecycle listener then adds a track when none
 * was given, starts gathering and, on success, launches the location foreground service. Stopping
 * stops the foreground service and the track, and the stop callback resets the cached ids and
 * stops gathering. The public calls and the listener callbacks share trackId, terminalId,
 * traceName, context and callback, so a start must set these before its callbacks fire.
 */
package app.track;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.service.LocationForegroundService;

import app.listener.SimpleTrackLifecycleListener;
import app.listener.SimpleTrackListener;

/**
 * track服务管理类
 */
public class TrackServiceManager {
    /**
     * Shared instance; clearInstance sets it back to null, so the next getInstance builds a new
     * manager that reads the cached service id again.
     */
    public static TrackServiceManager instance;
    /**
     * A value of 0 means no track yet, which makes onStartTrackCallback request a new track before
     * gathering; startTrack sets it from the caller and addTrack may replace it.
     */
    private long trackId;
    private long serviceId;
    /**
     * Set by the terminal query or creation in startTrack and reused by stopTrackService; it stays
     * 0 until a start gets that far.
     */
    private long terminalId;
    /**
     * Built once when the manager is created, from the cached user id: an id of 42 gives
     * "user_42", and an empty cache gives "user_".
     */
    private String terminalName = "user_" + (String) CacheUtils.get("user_id", "");
    private String traceName;
    /**
     * Replaced on every start and stop call; startForegroundService uses whichever context was
     * stored last.
     */
    public Context context;
    private AMapTrackClient trackClient;
    private TrackCallback callback;
    /**
     * One listener is passed to startTrack, startGather, stopTrack and stopGather, so each
     * callback here answers calls made from several methods.
     */
    private OnTrackLifecycleListener lifecycleListener = new SimpleTrackLifecycleListener() {
        @Override
        public void onStartGatherCallback(int status, String msg) {
            // Status 2010 reports the trace to the caller and then starts the foreground service,
            // and 2009 only reports it; any other status is just logged and the callback hears
            // nothing.
            if (status == 2010) {
                LogUtils.info("TrackServiceManager", "定位采集开启成功");
                if (callback != null)
                    callback.onTrackStarted(traceName, trackId);
                startForegroundService();
            } else if (status == 2009) {
                if (callback != null)
                    callback.onTrackStarted(traceName, trackId);
                LogUtils.info("TrackServiceManager", "定位采集已经开启");
            } else {
                LogUtils.info("TrackServiceManager", "error onStartGatherCallback, status: " + status + ", msg: "
                        + msg);
            }
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            // Any of these three statuses continues the chain; other statuses are only logged,
            // without telling the callback.
            if (status == 2005 ||
                    status == 2006 ||
                    status == 2007) {
                // 服务启动成功，继续开启收集上报
                LogUtils.info("TrackServiceManager", "启动服务成功");
                // With no track id from the caller, a track is created first and its returned id
                // is used for gathering; otherwise gathering starts at once with the given id.
                if (trackId == 0) {
                    trackClient.addTrack(new AddTrackRequest(serviceId, terminalId), new SimpleTrackListener() {
                        @Override
                        public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
                            if (addTrackResponse.isSuccess()) {
                                // Stored on the outer instance so that onTrackStarted later
                                // reports this new id instead of 0.
                                TrackServiceManager.this.trackId = addTrackResponse.getTrid();
                                startGatherService(trackId);
                            } else {
                                LogUtils.info("TrackServiceManager", "网络请求失败，" + addTrackResponse.getErrorMsg());
                                if (callback != null)
                                    callback.onError(addTrackResponse.getErrorMsg());
                            }
                        }
                    });
                } else {
                    startGatherService(trackId);
                }
            } else {
                LogUtils.info("TrackServiceManager", "error onStartTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            if (status == 2013) {
                // 停止上报成功
                LogUtils.info("TrackServiceManager", "定位采集停止成功");
            } else {
                LogUtils.info("TrackServiceManager", "error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            if (status == 2014) {
                // 成功停止服务
                LogUtils.info("TrackServiceManager", "停止服务成功");
                // Both cached ids are reset to "0" only after the track stop succeeds, and
                // gathering is stopped after that.
                CacheUtils.put("cache_track_id", "0");
                CacheUtils.put("cache_terminal_id", "0");
                trackClient.stopGather(lifecycleListener);
            } else {
                LogUtils.info("TrackServiceManager", "error onStopTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onBindServiceCallback(int status, String msg) {
            LogUtils.info("TrackServiceManager", "onBindServiceCallback, status: " + status + ", msg: " + msg);
        }
    };

    /**
     * Receives the outcome of a start: onTrackStarted gets the stored trace name and track id,
     * onError gets a request's error message or the service-missing string.
     */
    public interface TrackCallback {
        void onTrackStarted(String traceName, long trackId);

        void onError(String msg);
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists.
     */
    public static TrackServiceManager getInstance() {
        if (instance == null) {
            synchronized (TrackServiceManager.class) {
                if (instance == null) {
                    instance = new TrackServiceManager();
                }
            }
        }
        return instance;
    }

    public TrackServiceManager() {
        String serviceId = (String) CacheUtils.get("cache_gd_service", "");
        // Without a cached service id the constructor returns before the client exists, so
        // trackClient stays null. Each use checks for null, and startTrack rejects the start.
        if (StringUtils.isEmpty(serviceId)) return;
        try {
            // A parse failure is ignored and serviceId stays 0. The client is still created, but
            // startTrack refuses to start because serviceId is 0.
            this.serviceId = Long.parseLong(serviceId);
        } catch (Exception ex) {

        }
        LogUtils.info("TrackServiceManager", "mServiceId = " + this.serviceId);
        trackClient = new AMapTrackClient(BaseApplication.getContext());
        // Interval and cache size are set only here, and no other method changes them.
        trackClient.setInterval(30, 300);
        trackClient.setCacheSize(30);
    }

    /**
     * Stops tracking before dropping the instance; the stop callbacks still reach the old object's
     * listener.
     */
    public void clearInstance(Context context) {
        LogUtils.info("TrackServiceManager", "clearInstance");
        stopTrackService(context);
        instance = null;
    }

    /**
     * The callback is stored before startTrack so that an early rejection there can already report
     * through it.
     */
    public void startTrackService(Context context, String traceName, long trackId, TrackCallback callback) {
        LogUtils.info("TrackServiceManager", "startTrackService");
        this.context = context;
        this.callback = callback;
        startTrack(context, traceName, trackId);
    }

    public void stopTrackService(Context context) {
        LogUtils.info("TrackServiceManager", "stopTrackService");
        this.context = context;
        LogUtils.info("TrackServiceManager", "LocationForegroundService.serviceIsLive = " + LocationForegroundService.isRunning);
        // The foreground service is stopped only while its running flag is set, and stopTrack is
        // skipped when no client was created.
        if (LocationForegroundService.isRunning) {
            context.stopService(new Intent(context, LocationForegroundService.class));
        }
        LogUtils.info("TrackServiceManager", "mAmapTrackClient != null is" + (trackClient != null));
        // Uses the terminalId from the last start, which is still 0 if no start reached the
        // terminal step.
        if (trackClient != null)
            trackClient.stopTrack(new TrackParam(serviceId, terminalId), lifecycleListener);
    }

    private void startForegroundService() {

        // Needs a context stored by an earlier start or stop call and does nothing without one.
        if (context == null) {
            return;
        }

        if (!LocationForegroundService.isRunning) {
            Intent serviceIntent = new Intent(context, LocationForegroundService.class);
            serviceIntent.putExtra("Foreground", "This is a foreground service.");

            // From Android O on, startForegroundService is used for this service; older versions
            // use plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }
    }

    public void startGatherService(long trackId) {
        LogUtils.info("TrackServiceManager", "startGatherService trackId = " + trackId);
        if (trackClient != null) {
            // The client gets the track id before gathering starts, and nothing happens when the
            // client is missing.
            trackClient.setTrackId(trackId);
            trackClient.startGather(lifecycleListener);
        }
    }

    public final void startTrack(Context context, String traceName, long trackId) {
        LogUtils.info("TrackServiceManager", "startTrack");
        // Rejects the start when there is no usable service id or no client; the error text is
        // read through the given context.
        if (serviceId == 0 || terminalName == null || trackClient == null) {
            if (callback != null)
                callback.onError(context.getResources().getString(R.string.com_location_service_is_null));
            return;
        }
        // Stored before any request is sent, because the listener callbacks report these fields.
        this.trackId = trackId;
        this.traceName = traceName;
        LogUtils.info("TrackServiceManager", "mTrackId = " + this.trackId);
        // An existing terminal reuses its id, and an unknown one is created first; both paths
        // cache the id and start the track service, which continues in onStartTrackCallback.
        trackClient.queryTerminal(new QueryTerminalRequest(serviceId, terminalName), new SimpleTrackListener() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                if (queryTerminalResponse.isSuccess()) {
                    if (queryTerminalResponse.isTerminalExist()) {
                        // 当前终端已经创建过，直接使用查询到的terminal id
                        terminalId = queryTerminalResponse.getTid();
                        CacheUtils.put("cache_terminal_id", terminalId + "");
                        LogUtils.info("TrackServiceManager", "terminalId = " + terminalId);
                        TrackParam trackParam = new TrackParam(serviceId, terminalId);
                        trackClient.startTrack(trackParam, lifecycleListener);
                    } else {
                        // 当前终端是新终端，还未创建过，进行终端创建
                        LogUtils.debug("TrackServiceManager", "addTerminal");
                        trackClient.addTerminal(new AddTerminalRequest(terminalName, serviceId), new SimpleTrackListener() {
                            @Override
                            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                                if (addTerminalResponse.isSuccess()) {
                                    terminalId = addTerminalResponse.getTid();
                                    CacheUtils.put("cache_terminal_id", terminalId + "");
                                    LogUtils.info("TrackServiceManager", "terminalId = " + terminalId);
                                    TrackParam trackParam = new TrackParam(serviceId, terminalId);
                                    trackClient.startTrack(trackParam, lifecycleListener);
                                } else {
                                    LogUtils.info("TrackServiceManager", "网络请求失败，" + addTerminalResponse.getErrorMsg());
                                    if (callback != null)
                                        callback.onError(addTerminalResponse.getErrorMsg());
                                }
                            }
                        });
                    }
                } else {
                    LogUtils.info("TrackServiceManager", "网络请求失败，" + queryTerminalResponse.getErrorMsg());
                    if (callback != null)
                        callback.onError(queryTerminalResponse.getErrorMsg());
                }
            }
        });
    }
}
