// Stand-in for AMap's marker icon (com.amap.api:3dmap needs native GL code): the drawable it shows.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
