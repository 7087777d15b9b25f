/*
 * Carries one station entry: a name, an inner id and a distance, each stored and returned
 * unchanged.
 */
package com.solmetix.gas.bean;

public class DrScanPayStationBean {
    /**
     * No unit or range is enforced here, and the value reads as 0.0 until a setter is called.
     */
    private double distance;
    private String gasStationName;
    private String innerId;

    public double getDistance() {
        return distance;
    }

    public String getGasStationName() {
        return gasStationName;
    }

    public String getInnerId() {
        return innerId;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setGasStationName(String gasStationName) {
        this.gasStationName = gasStationName;
    }

    public void setInnerId(String innerId) {
        this.innerId = innerId;
    }
}
