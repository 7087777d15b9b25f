/*
 * Process-wide singleton that holds the stops and starts an AMapNavi drive calculation from them.
 * calculateRoute parses every stop and asks AMapNavi for a route from the first point to the last,
 * with the points between as waypoints. The outcome is then posted to the callback.
 */
package route;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;
import com.ixtatro.mvpbase.BaseApplication;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drive route through the stops of a waybill, in order (first stop to last); the result is read
 * from AMapNavi.getNaviPaths() in the callback, on the main thread.
 */
public class RouteManager {
    private static RouteManager instance;
    private List<TeDeliveryAddressBean> waypoints = new ArrayList<>();

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RouteManager getInstance() {
        if (instance == null) {
            instance = new RouteManager();
        }
        return instance;
    }

    public void setWaypoints(List<TeDeliveryAddressBean> waypoints) {
        this.waypoints = waypoints;
    }

    public void calculateRoute(RouteCallback callback) {
        List<NaviLatLng> points = new ArrayList<>();
        boolean ok = true;
        for (TeDeliveryAddressBean stop : waypoints) {
            try {
                points.add(new NaviLatLng(Double.parseDouble(stop.getLatitude()), Double.parseDouble(stop.getLongitude())));
            } catch (RuntimeException e) {
                // One unparsable or null coordinate fails the whole route, but the loop still
                // visits every stop.
                ok = false;
            }
        }
        // At least two points are needed; one or zero points fail. For example, with four points
        // the start is point 0, the end is point 3, and points 1 and 2 are the waypoints.
        if (ok && points.size() >= 2) {
            ok = AMapNavi.getInstance(BaseApplication.appContext).calculateDriveRoute(
                    points.subList(0, 1), points.subList(points.size() - 1, points.size()),
                    points.subList(1, points.size() - 1), 0);
        } else {
            ok = false;
        }
        final boolean success = ok;
        // Posting to the main looper delivers the callback on the main thread, always after this
        // method returns. Success here reflects calculateDriveRoute's return value.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                callback.onCalculateRouteSuccess(new AMapCalcRouteResult(0));
            } else {
                callback.onCalculateRouteFailure(new AMapCalcRouteResult(-1));
            }
        });
    }

    public interface RouteCallback {
        void onCalculateRouteSuccess(AMapCalcRouteResult result);

        void onCalculateRouteFailure(AMapCalcRouteResult result);
    }
}
