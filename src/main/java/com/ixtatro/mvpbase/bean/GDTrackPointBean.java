package com.ixtatro.mvpbase.bean;

/**
 * One track point as the AMap track service takes it: "lng,lat" and the time in milliseconds.
 */
public class GDTrackPointBean {
    private String location;
    private long locatetime;

    public GDTrackPointBean(String location, long locatetime) {
        this.location = location;
        this.locatetime = locatetime;
    }
}
