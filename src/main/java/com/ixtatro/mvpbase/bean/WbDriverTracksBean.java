/*
 * Holds one uploaded track point as latitude and longitude doubles, both 0.0 until set.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * A track point of the driver's own uploads.
 */
public class WbDriverTracksBean implements Serializable {
    private double lat;
    /**
     * Named lon here and stored after lat; code building lng,lat strings must put this value
     * first.
     */
    private double lon;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
