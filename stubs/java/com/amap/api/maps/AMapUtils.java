// Stand-in for AMap's map utilities (com.amap.api:3dmap needs native GL code): the straight-line
// (great-circle) distance between two points.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.Places;

public class AMapUtils {
    /** Metres between the two points on a sphere of the earth's mean radius. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) Places.metres(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
