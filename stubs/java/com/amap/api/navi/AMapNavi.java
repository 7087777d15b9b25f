// Stand-in for AMap's navigation SDK (not served here): drive routes computed from the points
// themselves, as the sum of the great-circle legs between them.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** Computes the route from -> way points -> to; false when a point is missing. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        paths.clear();
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return false;
        }
        List<NaviLatLng> all = new ArrayList<>(from);
        if (wayPoints != null) {
            all.addAll(wayPoints);
        }
        all.addAll(to);
        double metres = 0;
        for (int i = 1; i < all.size(); i++) {
            NaviLatLng a = all.get(i - 1);
            NaviLatLng b = all.get(i);
            metres += Places.metres(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        }
        paths.put(12, new AMapNaviPath((int) Math.round(metres)));
        return true;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }
}
