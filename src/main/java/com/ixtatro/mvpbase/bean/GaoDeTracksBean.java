package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * A track point of the map service's track, as "longitude,latitude".
 */
public class GaoDeTracksBean implements Serializable {
    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
