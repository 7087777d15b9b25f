// Stand-in for AMap's marker icons (com.amap.api:3dmap needs native GL code).
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
