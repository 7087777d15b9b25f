/*
 * Bridges callbacks from the native navigation core onto one background HandlerThread and routes
 * them to a navigation-info helper or a route helper. Each core callback packs its arguments,
 * boxing several into small holder classes, and posts them under an integer event ID through
 * dispatchMessage. ObserverHandler unpacks the same IDs on the worker thread and calls the
 * matching static notify method, which forwards to one helper. Network requests from the core run
 * as RouteTask or GuideTask through NaviThreadPool and come back as events 1 and 2, which end in a
 * callback.notifyResult call carrying the request ID. destroy clears the handler under the same
 * lock dispatchMessage takes, and after that new events are dropped.
 */
package com.amap.api.col.navicore;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.amap.api.navi.core.network.RouteExtraData;
import com.amap.api.navi.core.network.RouteExtraParser;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.NaviPath;
import com.autonavi.ae.guide.CalcRouteInfo;
import com.autonavi.ae.guide.CoreNaviCongestionInfo;
import com.autonavi.ae.guide.CrossImageInfo;
import com.autonavi.ae.guide.CruiseCongestionInfo;
import com.autonavi.ae.guide.CruiseFacilityInfo;
import com.autonavi.ae.guide.CruiseTimeAndDistInfo;
import com.autonavi.ae.guide.ExitDirectionInfo;
import com.autonavi.ae.guide.LaneInfo;
import com.autonavi.ae.guide.ManeuverInfo;
import com.autonavi.ae.guide.NaviCameraInfo;
import com.autonavi.ae.guide.NaviFacility;
import com.autonavi.ae.guide.NaviInfo;
import com.autonavi.ae.guide.NaviInfoEvent;
import com.autonavi.ae.guide.NaviNetworkRequest;
import com.autonavi.ae.guide.NaviTravelDistanceInfo;
import com.autonavi.ae.guide.RouteNotifyData;
import com.autonavi.ae.guide.ServerErrorInfo;
import com.autonavi.ae.guide.SoundInfo;
import com.autonavi.ae.pos.LocInfo;
import com.autonavi.ae.pos.LocParallelRoads;
import com.autonavi.amap.navicore.AMapNaviCoreObserver;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Most observer methods only enqueue an event and return; isPlaying and readResourceFile answer
 * inline on the caller's thread, and onRequestSend hands its work to a pool.
 */
public final class NaviCoreObserverImpl implements AMapNaviCoreObserver {
    /**
     * Passed to RouteHelper and used again for asset reads and by both network tasks.
     */
    private Context context;
    /**
     * Shared with both helpers, and it also receives every network result through notifyCallback.
     */
    private NaviCallback callback;
    /**
     * Bound to workThread's looper. destroy sets it to null, and dispatchMessage uses that null to
     * drop events.
     */
    private ObserverHandler handler;

    /**
     * Every ObserverHandler message runs on this thread, so helper methods reached from the notify
     * methods execute one at a time, in the order the events were posted.
     */
    private HandlerThread workThread;
    private NaviInfoHelper naviInfoHelper;
    private RouteHelper routeHelper;

    /**
     * Builds both helpers before starting the thread and creating the handler. Until handler is
     * assigned, dispatchMessage drops events, so no notify method can run while a helper field is
     * still unset.
     */
    public NaviCoreObserverImpl(Context context, NaviCallback callback) {
        this.context = context;
        this.callback = callback;
        this.routeHelper = new RouteHelper(context, callback);
        this.naviInfoHelper = new NaviInfoHelper(callback);

        workThread = new HandlerThread("AMapNaviCoreObserverImpl Thread");
        workThread.start();
        // getLooper waits until the started thread has created its looper, so the handler is bound
        // to a live queue.
        handler = new ObserverHandler(workThread.getLooper());
    }

    /**
     * Static accessors that take the instance as an argument, in the same style as the notify
     * methods below.
     */
    public static NaviCallback getCallback(NaviCoreObserverImpl impl) {
        return impl.callback;
    }

    public static Context getContext(NaviCoreObserverImpl impl) {
        return impl.context;
    }

    /**
     * Holder for event 30. The constructor leaves extra null. Because the field is public, a
     * non-null value reaches notifyMutiRouteUpdate only if it is set before the args are posted.
     */
    public static final class MutiRouteUpdateArgs {
        public int routeIndex;
        public boolean isMain;
        public String extra;

        public MutiRouteUpdateArgs(int routeIndex, boolean isMain) {
            this.routeIndex = routeIndex;
            this.isMain = isMain;
            this.extra = null;
        }
    }

    /**
     * Holder for event 28. The handler forwards routeIndex as the route ID to
     * RouteHelper.onCurrentRouteUpdate and isMain as its changed flag.
     */
    public static final class CurrentRouteUpdateArgs {
        public int routeIndex;
        public boolean isMain;

        public CurrentRouteUpdateArgs(int routeIndex, boolean isMain) {
            this.routeIndex = routeIndex;
            this.isMain = isMain;
        }
    }

    /**
     * Holder for event 14, pairing the maneuver with its show flag.
     */
    public static final class ManeuverArgs {
        public ManeuverInfo info;
        public boolean isShow;

        public ManeuverArgs(ManeuverInfo info, boolean isShow) {
            this.info = info;
            this.isShow = isShow;
        }
    }

    /**
     * Holder for event 20. first and second take the start and end cameras of
     * onShowNaviIntervalCamera, in that order.
     */
    public static final class IntervalCameraArgs {
        public NaviCameraInfo first;
        public NaviCameraInfo second;
        public int distance;

        public IntervalCameraArgs(NaviCameraInfo first, NaviCameraInfo second, int distance) {
            this.first = first;
            this.second = second;
            this.distance = distance;
        }
    }

    /**
     * Holder for event 9. notifyNaviInfo later hands travelDistInfo to the helper before exitInfo,
     * the reverse of the order in which the core supplied them.
     */
    public static final class NaviInfoArgs {
        public NaviInfo[] infos;
        public ExitDirectionInfo exitInfo;
        public NaviTravelDistanceInfo travelDistInfo;

        public NaviInfoArgs(NaviInfo[] infos, ExitDirectionInfo exitInfo, NaviTravelDistanceInfo travelDistInfo) {
            this.infos = infos;
            this.exitInfo = exitInfo;
            this.travelDistInfo = travelDistInfo;
        }
    }

    /**
     * Holder for event 31, forwarded field for field to RouteHelper.onNotMultiRouteUpdate.
     */
    public static final class NotRouteUpdateArgs {
        public int errorCode;
        public int routeId;
        public int changeType;
        public String message;

        public NotRouteUpdateArgs(int errorCode, int routeId, int changeType, String message) {
            this.errorCode = errorCode;
            this.routeId = routeId;
            this.changeType = changeType;
            this.message = message;
        }
    }

    /**
     * Holder for event 23. onSuggestChangePath stores the core's routeId in fromRouteId and its
     * oldRouteId in toRouteId. The handler reads them back in the same order, so the helper
     * receives routeId first and oldRouteId second, matching the core's call.
     */
    public static final class SuggestChangeArgs {
        public long fromRouteId;
        public long toRouteId;
        public int reason;
        public String text;

        public SuggestChangeArgs(long fromRouteId, long toRouteId, int reason, String text) {
            this.fromRouteId = fromRouteId;
            this.toRouteId = toRouteId;
            this.reason = reason;
            this.text = text;
        }
    }


    /**
     * The info helper is started before the route helper, and stopNavi keeps the same order.
     */
    public final void startNavi() {
        naviInfoHelper.start();
        routeHelper.start();
    }

    public final void stopNavi() {
        naviInfoHelper.stop();
        routeHelper.stop();
    }

    /**
     * Path group, routes, current path and guides are all owned by RouteHelper; these methods only
     * delegate.
     */
    public final void setPathGroup(AMapNaviPathGroup pathGroup) {
        routeHelper.setPathGroup(pathGroup);
    }

    public final Map<Integer, NaviPath> getRoutes() {
        return routeHelper.getRoutes();
    }

    public final NaviPath getCurrentPath() {
        return routeHelper.getCurrentPath();
    }

    public final List<AMapNaviGuide> getGuides() {
        return routeHelper.getGuides();
    }

    /**
     * The location comes from NaviInfoHelper, which is fed by event 3 updates.
     */
    public final AMapNaviLocation getLocation() {
        return naviInfoHelper.getLocation();
    }

    /**
     * Only the route helper is paused; naviInfoHelper is not told.
     */
    public final void onPause() {
        routeHelper.pause();
    }

    /**
     * Synchronized with dispatchMessage. Once handler is null, any late core callback or network
     * task finds it null and its event is dropped, so a request still in flight never reaches
     * callback.
     */
    public final synchronized void destroy() {
        try {
            if (handler != null) {
                // Discards every queued event. A message already being handled on workThread is
                // not interrupted.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (workThread != null) {
                // Ends the worker's looper. With the queue emptied above, it stops after any
                // message still in progress.
                workThread.quitSafely();
            }
            if (routeHelper != null) {
                routeHelper.destroy();
            }
            if (naviInfoHelper != null) {
                naviInfoHelper.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }




    @Override
    public final void onRequestSend(NaviNetworkRequest request) {
        boolean isNaviReq = request.isRouteRequest;

        // Only route requests are logged on send, matching the single log in case 1 of the
        // handler.
        if (isNaviReq)
            NetworkLog.log("networkImp", "action:send");

        NaviThreadPool.getInstance().execute(isNaviReq ? new RouteTask(request) : new GuideTask(request));
    }

    @Override
    public final boolean isPlaying() {
        if (NaviState.mock) {
            return NaviState.mockPlaying;
        } else {
            return NaviState.playing;
        }
    }


    @Override
    public final byte[] readResourceFile(String filename) {
        byte[] resourceData = null;
        try {
            // String.valueOf turns a null filename into the text null, giving the path navi/null
            // instead of throwing.
            String path = "navi/" + String.valueOf(filename);
            ResourceEnv.prepare();
            resourceData = ResourceReader.readAsset(context, path);
        } catch (Throwable e) {
            ExceptionReporter.report(e, "AMapNaviCoreObserverImpl", "readResourceFile");
            e.printStackTrace();
        }
        return resourceData;
    }

    @Override
    public final void onLocInfoUpdate(LocInfo locInfo) {
        dispatchMessage(3, locInfo);
    }

    @Override
    public final void onUpdateGPSSignalStrength(int signal) {
        // The int is autoboxed into Message.obj and unboxed by the (int) cast in the handler.
        // Events 8, 11, 17, 18 and 22 are passed the same way.
        dispatchMessage(32, signal);
    }

    @Override
    public final void onUpdateSAPA(NaviFacility[] naviFacilities) {
        dispatchMessage(16, naviFacilities);
    }

    @Override
    public final void onParallelRoadUpdate(LocParallelRoads locParallelRoads) {
        dispatchMessage(4, locParallelRoads);
    }

    @Override
    public final void onUpdateMutiRouteData(int routeIndex, boolean isMain) {
        dispatchMessage(30, new MutiRouteUpdateArgs(routeIndex, isMain));
    }

    @Override
    public final void onUpdateCurrentRoute(int routeIndex, boolean isMain) {
        dispatchMessage(28, new CurrentRouteUpdateArgs(routeIndex, isMain));
    }

    @Override
    public final void onUpdateNotMutiRouteData(int errorCode, int routeId, int changeType, String message) {
        dispatchMessage(31, new NotRouteUpdateArgs(errorCode, routeId, changeType, message));
    }

    @Override
    public final void onUpdateBackupRoute(long[] routeIds) {
        // The array reference is posted without being copied.
        dispatchMessage(29, routeIds);
    }


    @Override
    public final void onNewRouteNotifyData(RouteNotifyData routeNotifyData) {
        dispatchMessage(6, routeNotifyData);
    }

    @Override
    public final void onNewRouteError(CalcRouteInfo calcRouteInfo) {
        dispatchMessage(5, calcRouteInfo);
    }

    @Override
    public final void onNotRouteRestServerError(ServerErrorInfo serverErrorInfo) {
        dispatchMessage(33, serverErrorInfo);
    }


    @Override
    public final void onPlayTTS(SoundInfo soundInfo) {
        dispatchMessage(7, soundInfo);
    }

    @Override
    public final void onPlayRing(int ringId) {
        dispatchMessage(8, ringId);
    }

    @Override
    public final void onUpdateTravelNaviInfo(NaviInfoEvent naviInfoEvent) {
        dispatchMessage(34, naviInfoEvent);
    }

    @Override
    public final void onUpdateNaviInfo(NaviInfo[] naviInfo, ExitDirectionInfo exitDirectionInfo, NaviTravelDistanceInfo travelDistanceInfo) {
        dispatchMessage(9, new NaviInfoArgs(naviInfo, exitDirectionInfo, travelDistanceInfo));
    }

    @Override
    public final void onShowCrossImage(CrossImageInfo crossImageInfo) {
        dispatchMessage(10, crossImageInfo);
    }

    @Override
    public final void onHideCrossImage(int show) {
        dispatchMessage(11, show);
    }

    @Override
    public final void onShowNaviLaneInfo(LaneInfo laneInfo) {
        dispatchMessage(12, laneInfo);
    }

    @Override
    public final void onHideNaviLaneInfo() {
        // Carries no payload; obj is null and case 13 never reads it.
        dispatchMessage(13, null);
    }

    @Override
    public final void onShowNaviManeuver(ManeuverInfo maneuverInfo, boolean show) {
        dispatchMessage(14, new ManeuverArgs(maneuverInfo, show));
    }

    @Override
    public final void onHasUpdateTMCLightBar() {
        // Carries no payload, like event 13.
        dispatchMessage(15, null);
    }

    @Override
    public final void onNaviStop(int stopLocation, int playTtsType) {
        dispatchMessage(17, playTtsType);
    }

    @Override
    public final void onUpdateViaPass(int ViaId) {
        dispatchMessage(18, ViaId);
    }

    @Override
    public final void onShowNaviCamera(NaviCameraInfo[] naviCameraInfos) {
        dispatchMessage(19, naviCameraInfos);
    }

    @Override
    public final void onShowNaviIntervalCamera(NaviCameraInfo start, NaviCameraInfo end, int intervalDistance) {
        dispatchMessage(20, new IntervalCameraArgs(start, end, intervalDistance));
    }

    @Override
    public final void onUpdateTMCCongestionInfo(CoreNaviCongestionInfo coreNaviCongestionInfo) {
        dispatchMessage(21, coreNaviCongestionInfo);
    }

    @Override
    public final void onReroute(int mode) {
        dispatchMessage(22, mode);
    }

    @Override
    public final void onSuggestChangePath(long routeId, long oldRouteId, int reason, String sugDesc) {
        dispatchMessage(23, new SuggestChangeArgs(routeId, oldRouteId, reason, sugDesc));
    }

    @Override
    public final void onUpdateCruiseFacility(CruiseFacilityInfo[] cruiseFacilityInfos) {
        dispatchMessage(24, cruiseFacilityInfos);
    }

    @Override
    public final void onUpdateCruiseTimeAndDist(CruiseTimeAndDistInfo cruiseTimeAndDistInfo) {
        dispatchMessage(25, cruiseTimeAndDistInfo);
    }

    @Override
    public final void onUpdateCruiseCongestionInfo(CruiseCongestionInfo cruiseCongestionInfo) {
        dispatchMessage(26, cruiseCongestionInfo);
    }

    @Override
    public final void onUpdateElecCameraInfo(CruiseFacilityInfo[] cameraInfos) {
        dispatchMessage(27, cameraInfos);
    }


    /**
     * obtainMessage takes a pooled Message with what set to the event ID and obj set to the
     * payload, and sendToTarget enqueues it on workThread. The lock pairs with destroy, so the
     * null check and the send cannot interleave with the handler being cleared.
     */
    private synchronized void dispatchMessage(int eventID, Object eventData) {
        if (handler != null)
            handler.obtainMessage(eventID, eventData).sendToTarget();
    }

    /**
     * Lets other code inject an event by ID into the same queue. It takes the same lock and is
     * dropped after destroy.
     */
    public static void postEvent(NaviCoreObserverImpl impl, int eventID, Object eventData) {
        impl.dispatchMessage(eventID, eventData);
    }

    /**
     * The notify methods below run on workThread, called from handleMessage. Each one forwards its
     * arguments to one helper when that helper field is set.
     */
    public static void notifySuggestChange(NaviCoreObserverImpl impl, long routeId, long oldRouteId, int reason, String sugDesc) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onSuggestChangePath(routeId, oldRouteId, reason, sugDesc);
    }


    /**
     * Reads soundInfo.text before the helper call. A null SoundInfo therefore throws here and is
     * swallowed by handleMessage without reaching playTts.
     */
    public static void notifySound(NaviCoreObserverImpl impl, SoundInfo soundInfo) {
        String info = soundInfo.text;
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.playTts(soundInfo);
    }

    public static void notifyPlayRing(NaviCoreObserverImpl impl, int id) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.playRing(id);
    }

    public static void notifyTravelNaviInfo(NaviCoreObserverImpl impl, NaviInfoEvent infoEvent) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onTravelNaviInfo(infoEvent);
    }


    public static void notifyShowCrossImage(NaviCoreObserverImpl impl, CrossImageInfo info) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.showCrossImage(info);
    }

    public static void notifyHideCrossImage(NaviCoreObserverImpl impl, int show) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.hideCrossImage(show);
    }

    public static void notifyLaneInfo(NaviCoreObserverImpl impl, LaneInfo laneInfo) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.showLaneInfo(laneInfo);
    }


    public static void notifyHideLaneInfo(NaviCoreObserverImpl impl) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.hideLaneInfo();
    }

    public static void notifyManeuver(NaviCoreObserverImpl impl, ManeuverInfo maneuverInfo, boolean show) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.showManeuver(maneuverInfo, show);
    }

    public static void notifyTmcLightBar(NaviCoreObserverImpl impl) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onTmcLightBarUpdate();
    }


    /**
     * Null and empty arrays skip the text building but are still forwarded to onFacilitiesUpdate.
     */
    public static void notifyFacilities(NaviCoreObserverImpl impl, NaviFacility[] facilities) {
        // The description text is assembled but not used further.
        if (facilities != null && facilities.length > 0) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("NaviFacility num is :" + facilities.length);
            buffer.append("\n");
            buffer.append("naviFacilities:\n");
            for (NaviFacility facility : facilities) {
                buffer.append("[\n");
                buffer.append("name:").append(facility.name).append("\n");
                buffer.append("type:").append(facility.type).append("\n");
                buffer.append("lat:").append(facility.lat).append("\n");
                buffer.append("lon:").append(facility.lon).append("\n");
                buffer.append("remainDist:").append(facility.remainDist).append("\n");
                buffer.append("]\n");
            }
        }
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onFacilitiesUpdate(facilities);
    }

    /**
     * Adds one to the core's play type before forwarding, so a core value of 0 reaches onNaviStop
     * as 1, and 2 reaches it as 3.
     */
    public static void notifyNaviStop(NaviCoreObserverImpl impl, int playType) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onNaviStop(playType + 1);
    }

    public static void notifyViaPass(NaviCoreObserverImpl impl, int pass) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onViaPass(pass);
    }


    /**
     * Null and empty arrays skip the text building but are still forwarded to showCameras.
     */
    public static void notifyCameras(NaviCoreObserverImpl impl, NaviCameraInfo[] cameraInfos) {
        // The description text is assembled but not used further.
        if (cameraInfos != null && cameraInfos.length > 0) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("naviCameras info:\n");
            for (NaviCameraInfo cameraInfo : cameraInfos) {
                buffer.append("[\n");
                buffer.append("type:").append(cameraInfo.type).append("\n");
                buffer.append("speed:").append(cameraInfo.speed).append("\n");
                buffer.append("locPoint:[").append(cameraInfo.lat).append(",").append(cameraInfo.lon).append("]\n");
                buffer.append("distance:").append(cameraInfo.distance).append("\n");
                buffer.append("roadClass:").append(cameraInfo.roadClass).append("\n");
                buffer.append("intervalLength:").append(cameraInfo.intervalLength).append("\n");
                buffer.append("intervalRemainDistance:").append(cameraInfo.intervalRemainDistance).append("\n");
                buffer.append("intervalAverageSpeed:").append(cameraInfo.intervalAverageSpeed).append("\n");
                buffer.append("intervalReasonableSpeedInRemainDist:").append(cameraInfo.intervalReasonableSpeedInRemainDist).append("\n");
                buffer.append("]\n");
            }
        }
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.showCameras(cameraInfos);
    }

    public static void notifyIntervalCameras(NaviCoreObserverImpl impl, NaviCameraInfo start, NaviCameraInfo end, int intervalDistance) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.showIntervalCamera(start, end, intervalDistance);
    }

    public static void notifyTmcCongestion(NaviCoreObserverImpl impl, CoreNaviCongestionInfo coreNaviCongestionInfo) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onTmcCongestion(coreNaviCongestionInfo);
    }


    public static void notifyReroute(NaviCoreObserverImpl impl, int mode) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onReroute(mode);
    }


    public static void notifyCruiseFacilities(NaviCoreObserverImpl impl, CruiseFacilityInfo[] cruiseFacilities) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onCruiseFacilities(cruiseFacilities);
    }

    /**
     * Reads driveTime first. A null info therefore throws here and is caught in handleMessage
     * before the helper is called.
     */
    public static void notifyCruiseTimeAndDist(NaviCoreObserverImpl impl, CruiseTimeAndDistInfo timeAndDistInfo) {
        int driveTime = timeAndDistInfo.driveTime;
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onCruiseTimeAndDist(timeAndDistInfo);
    }

    public static void notifyCruiseCongestion(NaviCoreObserverImpl impl, CruiseCongestionInfo cruiseCongestionInfo) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onCruiseCongestion(cruiseCongestionInfo);
    }

    public static void notifyElecCameras(NaviCoreObserverImpl impl, CruiseFacilityInfo[] cruiseFacilities) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onElecCameraInfo(cruiseFacilities);
    }

    public static void notifyGpsSignal(NaviCoreObserverImpl impl, int level) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onGpsSignalStrength(level);
    }

    /**
     * The instance check gates the call, but reportServerError is static and receives only the
     * error info.
     */
    public static void notifyServerError(NaviCoreObserverImpl impl, ServerErrorInfo serverErrorInfo) {
        if (impl.naviInfoHelper != null)
            NaviInfoHelper.reportServerError(serverErrorInfo);
    }


    public static void notifyLocation(NaviCoreObserverImpl impl, LocInfo locInfo) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onLocationUpdate(locInfo);
    }

    public static void notifyParallelRoads(NaviCoreObserverImpl impl, LocParallelRoads parallelRoads) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onParallelRoadUpdate(parallelRoads);
    }


    /**
     * Reads mode first. A null CalcRouteInfo therefore throws here, and the route helper is not
     * notified of the failed calculation.
     */
    public static void notifyCalcRoute(NaviCoreObserverImpl impl, CalcRouteInfo calcRouteInfo) {
        int routingType = calcRouteInfo.mode;
        if (impl.routeHelper != null)
            impl.routeHelper.onCalcRouteResult(calcRouteInfo);
    }

    /**
     * Formats the RouteNotifyData fields with the default locale before forwarding. A null
     * argument throws during formatting, and the route helper is then skipped.
     */
    public static void notifyRouteNotify(NaviCoreObserverImpl impl, RouteNotifyData routeNotifyData) {
        String data = String.format(Locale.getDefault(),
                "onNewRouteNotifyData=======>\nRouteNotifyData info{\n" +
                        "type-----> %d\n" +
                        "success--> %b\n" +
                        "distance--> %d\n" +
                        "lat-------> %f\n" +
                        "lon-------> %f\n" +
                        "roadName--> %s\n" +
                        "reason----> %s\n" +
                        "subTitle--> %s\n}",
                routeNotifyData.notifyType,
                routeNotifyData.success,
                routeNotifyData.distance,
                routeNotifyData.latitude,
                routeNotifyData.longitude,
                routeNotifyData.roadName,
                routeNotifyData.reason,
                routeNotifyData.subTitle);
        if (impl.routeHelper != null)
            impl.routeHelper.onRouteNotifyData(routeNotifyData);
    }

    public static void notifyCurrentRouteUpdate(NaviCoreObserverImpl impl, int routeId, boolean changed) {
        if (impl.routeHelper != null)
            impl.routeHelper.onCurrentRouteUpdate(routeId, changed);
    }

    public static void notifyBackupRoute(NaviCoreObserverImpl impl, long[] routeId) {
        if (impl.routeHelper != null)
            impl.routeHelper.onBackupRouteUpdate(routeId);
    }

    public static void notifyMutiRouteUpdate(NaviCoreObserverImpl impl, int routeId, boolean changed, String extra) {
        if (impl.routeHelper != null)
            impl.routeHelper.onMultiRouteUpdate(routeId, changed, extra);
    }

    public static void notifyNotMutiRouteUpdate(NaviCoreObserverImpl impl, int errorCode, int routeID, int changeType, String message) {
        if (impl.routeHelper != null)
            impl.routeHelper.onNotMultiRouteUpdate(errorCode, routeID, changeType, message);
    }


    /**
     * Reorders the arguments for the helper: the travel distance info is passed before the exit
     * direction info.
     */
    public static void notifyNaviInfo(NaviCoreObserverImpl impl, NaviInfo[] naviInfos, ExitDirectionInfo exitDirectionInfo, NaviTravelDistanceInfo naviTravelDistanceInfo) {
        if (impl.naviInfoHelper != null)
            impl.naviInfoHelper.onNaviInfoUpdate(naviInfos, naviTravelDistanceInfo, exitDirectionInfo);
    }


    /**
     * Maps a result to a status for callback.notifyResult: 100 when a body is present and 6 when
     * it is null. For example, a RouteTask that threw posts reqId 42 with a null body, which
     * reaches the callback as 42, 6, null, null, null. Exceptions from the callback are printed
     * and not rethrown.
     */
    private static void notifyCallback(NaviCoreObserverImpl impl, NetworkResult networkResult) {
        try {
            impl.callback.notifyResult(networkResult.reqId, networkResult.body != null ? 100 : 6,
                    networkResult.body, networkResult.text, networkResult.extra);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Declared as an inner class, so it reads context and posts through the enclosing instance's
     * dispatchMessage. Its results arrive as event 1.
     */
    public final class RouteTask implements Runnable {

        public NaviNetworkRequest request;

        public RouteTask(NaviNetworkRequest request) {
            this.request = request;
        }

        @Override
        public final void run() {
            try {

                // For server type 1, the payload is replaced in place by encodeData with version
                // 1.0 before sending, so request.data no longer holds the core's original bytes
                // afterward.
                if (1 == request.serverType) {
                    request.data = NaviNetworkClient.encodeData("1.0", request.data);
                }

                NetworkResponse responseData = NaviNetworkClient.sendRouteRequest(context, request);

                RouteExtraData result = null;

                // Only server type 3 responses are parsed for route extras; for other types
                // extraInfo stays null.
                if (3 == request.serverType) {
                    result = RouteExtraParser.parse(responseData);
                }

                byte[] resultBody = null;
                // A null response leaves the body null, which notifyCallback turns into status 6.
                if (responseData != null) {
                    resultBody = responseData.data;
                }

                byte[] extraInfo = null;
                if (result != null) {
                    extraInfo = result.getBytes();
                }

                // The response info string becomes the result's text field and is passed to the
                // callback after the body.
                String etag = NaviNetworkClient.getResponseInfo(responseData);
                NetworkResult networkResult = new NetworkResult(request.reqId,
                        resultBody,
                        etag,
                        extraInfo);

                dispatchMessage(1, networkResult);
            } catch (Throwable e) {
                e.printStackTrace();
                ExceptionReporter.report(e, "rObserver", "RouteTask run");
                NetworkResult networkResult = new NetworkResult(request.reqId,
                        null,
                        null,
                        null);
                dispatchMessage(1, networkResult);
            }
        }
    }

    /**
     * Follows the RouteTask flow, but sends with sendGuideRequest, posts as event 2 and never
     * carries extra data.
     */
    public final class GuideTask implements Runnable {

        public NaviNetworkRequest request;

        public GuideTask(NaviNetworkRequest request) {
            this.request = request;
        }

        @Override
        public final void run() {
            try {

                if (1 == request.serverType) {
                    request.data = NaviNetworkClient.encodeData("1.0", request.data);
                }

                NetworkResponse responseData = NaviNetworkClient.sendGuideRequest(context, request);

                byte[] resultBody = null;
                if (responseData != null) {
                    resultBody = responseData.data;
                }

                String etag = NaviNetworkClient.getResponseInfo(responseData);
                NetworkResult networkResult = new NetworkResult(request.reqId,
                        resultBody,
                        etag,
                        null);

                dispatchMessage(2, networkResult);
            } catch (Throwable e) {
                // The report includes serverType and reqId, and a result with only reqId is posted
                // so the callback sees status 6.
                e.printStackTrace();
                ExceptionReporter.report(e, "gObserver", "GuideTask run(" + request.serverType + "," + request.reqId + ")");
                NetworkResult networkResult = new NetworkResult(request.reqId,
                        null,
                        null,
                        null);
                dispatchMessage(2, networkResult);
            }
        }
    }


    /**
     * Runs on workThread and turns each event ID back into a typed notify call. The payload type
     * must match what the matching observer method posted, or the cast throws.
     */
    public final class ObserverHandler extends Handler {

        public ObserverHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            // The outer catch swallows any exception from a cast or a helper, so one bad event
            // does not end the looper or block later events.
            try {
                switch (msg.what) {
                    case 1:
                        // Only route results log here before sharing the handling in case 2.
                        NetworkLog.log("networkImp", "action:callback");
                        // route results share the network result handling below
                    case 2:
                        try {
                            // The inner catch covers a wrong payload type or a failing callback
                            // for events 1 and 2, after which the switch breaks normally.
                            NetworkResult networkResult = (NetworkResult) msg.obj;
                            notifyCallback(NaviCoreObserverImpl.this, networkResult);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        break;

                    case 3:
                        notifyLocation(NaviCoreObserverImpl.this, (LocInfo) msg.obj);
                        break;
                    case 4:
                        notifyParallelRoads(NaviCoreObserverImpl.this, (LocParallelRoads) msg.obj);
                        break;
                    case 5:
                        notifyCalcRoute(NaviCoreObserverImpl.this, (CalcRouteInfo) msg.obj);
                        break;
                    case 6:
                        notifyRouteNotify(NaviCoreObserverImpl.this, (RouteNotifyData) msg.obj);
                        break;

                    case 7:
                        notifySound(NaviCoreObserverImpl.this, (SoundInfo) msg.obj);
                        break;
                    case 8:
                        // Unboxing a null obj here would throw a NullPointerException, which the
                        // outer catch absorbs.
                        notifyPlayRing(NaviCoreObserverImpl.this, (int) msg.obj);
                        break;
                    case 9:
                        NaviInfoArgs naviInfoArgs = (NaviInfoArgs) msg.obj;
                        notifyNaviInfo(NaviCoreObserverImpl.this, naviInfoArgs.infos, naviInfoArgs.exitInfo, naviInfoArgs.travelDistInfo);
                        break;

                    case 10:
                        notifyShowCrossImage(NaviCoreObserverImpl.this, (CrossImageInfo) msg.obj);
                        break;
                    case 11:
                        notifyHideCrossImage(NaviCoreObserverImpl.this, (int) msg.obj);
                        break;
                    case 12:
                        notifyLaneInfo(NaviCoreObserverImpl.this, (LaneInfo) msg.obj);
                        break;
                    case 13:
                        notifyHideLaneInfo(NaviCoreObserverImpl.this);
                        break;
                    case 14:
                        ManeuverArgs args = (ManeuverArgs) msg.obj;
                        notifyManeuver(NaviCoreObserverImpl.this, args.info, args.isShow);
                        break;
                    case 15:
                        notifyTmcLightBar(NaviCoreObserverImpl.this);
                        break;
                    case 16:
                        notifyFacilities(NaviCoreObserverImpl.this, (NaviFacility[]) msg.obj);
                        break;
                    case 17:
                        // Receives playTtsType only; notifyNaviStop adds one to it.
                        notifyNaviStop(NaviCoreObserverImpl.this, (int) msg.obj);
                        break;
                    case 18:
                        notifyViaPass(NaviCoreObserverImpl.this, (int) msg.obj);
                        break;
                    case 19:
                        notifyCameras(NaviCoreObserverImpl.this, (NaviCameraInfo[]) msg.obj);
                        break;
                    case 20:
                        IntervalCameraArgs artgs = (IntervalCameraArgs) msg.obj;
                        notifyIntervalCameras(NaviCoreObserverImpl.this, artgs.first, artgs.second, artgs.distance);
                        break;
                    case 21:
                        notifyTmcCongestion(NaviCoreObserverImpl.this, (CoreNaviCongestionInfo) msg.obj);
                        break;
                    case 22:
                        notifyReroute(NaviCoreObserverImpl.this, (int) msg.obj);
                        break;
                    case 23:
                        SuggestChangeArgs changeArgs = (SuggestChangeArgs) msg.obj;
                        notifySuggestChange(NaviCoreObserverImpl.this, changeArgs.fromRouteId, changeArgs.toRouteId, changeArgs.reason, changeArgs.text);
                        break;
                    case 24:
                        notifyCruiseFacilities(NaviCoreObserverImpl.this, (CruiseFacilityInfo[]) msg.obj);
                        break;
                    case 25:
                        notifyCruiseTimeAndDist(NaviCoreObserverImpl.this, (CruiseTimeAndDistInfo) msg.obj);
                        break;
                    case 26:
                        notifyCruiseCongestion(NaviCoreObserverImpl.this, (CruiseCongestionInfo) msg.obj);
                        break;
                    case 27:
                        notifyElecCameras(NaviCoreObserverImpl.this, (CruiseFacilityInfo[]) msg.obj);
                        break;
                    case 28:
                        CurrentRouteUpdateArgs cruArgs = (CurrentRouteUpdateArgs) msg.obj;
                        // routeIndex and isMain reach the route helper as its route ID and changed
                        // flag.
                        notifyCurrentRouteUpdate(NaviCoreObserverImpl.this, cruArgs.routeIndex, cruArgs.isMain);
                        break;
                    case 29:
                        notifyBackupRoute(NaviCoreObserverImpl.this, (long[]) msg.obj);
                        break;
                    case 30:
                        MutiRouteUpdateArgs mrArgs = (MutiRouteUpdateArgs) msg.obj;
                        // extra is null here unless the posted args had their public field set
                        // first.
                        notifyMutiRouteUpdate(NaviCoreObserverImpl.this, mrArgs.routeIndex, mrArgs.isMain, mrArgs.extra);
                        break;
                    case 31:
                        NotRouteUpdateArgs nmrArgs = (NotRouteUpdateArgs) msg.obj;
                        notifyNotMutiRouteUpdate(NaviCoreObserverImpl.this, nmrArgs.errorCode, nmrArgs.routeId, nmrArgs.changeType, nmrArgs.message);
                        break;
                    case 32:
                        notifyGpsSignal(NaviCoreObserverImpl.this, (int) msg.obj);
                        break;
                    case 33:
                        notifyServerError(NaviCoreObserverImpl.this, (ServerErrorInfo) msg.obj);
                        break;
                    case 34:
                        notifyTravelNaviInfo(NaviCoreObserverImpl.this, (NaviInfoEvent) msg.obj);
                        break;
                    // Unknown IDs, including any sent through postEvent outside 1 to 34, are
                    // ignored.
                    default:
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
