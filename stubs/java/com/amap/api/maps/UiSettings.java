// Stand-in for AMap's map gesture settings (com.amap.api:3dmap needs native GL code).
package com.amap.api.maps;

public class UiSettings {
    private boolean rotateGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
