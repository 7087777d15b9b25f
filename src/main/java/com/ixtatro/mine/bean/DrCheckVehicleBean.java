/*
 * Carries the result of a vehicle check: whether a vehicle exists, its id and two int status
 * codes, each stored and returned unchanged by its accessor.
 */
package com.ixtatro.mine.bean;

public class DrCheckVehicleBean {

    private boolean isVehicleExists;
    private String vehicleId;
    private int expiredStatus;
    private int certReviewStatus;

    public int getCertReviewStatus() {
        return certReviewStatus;
    }

    public int getExpiredStatus() {
        return expiredStatus;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * The boolean field isVehicleExists is read through isVehicleExists() and written through
     * setVehicleExists, which drops the is prefix.
     */
    public boolean isVehicleExists() {
        return isVehicleExists;
    }

    public void setCertReviewStatus(int certReviewStatus) {
        this.certReviewStatus = certReviewStatus;
    }

    public void setExpiredStatus(int expiredStatus) {
        this.expiredStatus = expiredStatus;
    }

    public void setVehicleExists(boolean vehicleExists) {
        isVehicleExists = vehicleExists;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
