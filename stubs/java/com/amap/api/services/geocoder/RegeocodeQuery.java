// Stand-in for AMap's reverse-geocode query (com.amap.api:search needs AMap's servers): a point
// and a search radius in metres (the coordinate type is AMap's, the only one the stand-in knows).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }
}
