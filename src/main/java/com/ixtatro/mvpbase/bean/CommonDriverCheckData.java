/*
 * Holds the result of the accept-order check as three int flags and three vehicle strings. Getters
 * and setters store and return values as they are, and deciding what a 0 flag or a null vehicle
 * field means is left to callers.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * Accept-order check (order/driver/vehicle_waybill/check): 1 passed, 0 missing; vehicle fields only with a vehicle.
 */
public class CommonDriverCheckData implements Serializable {
    /**
     * A flag that was never set keeps the default 0, which reads the same as missing.
     */
    private int certification;
    private int contract;
    private int wallet;
    /**
     * Stays null for a driver with no vehicle, so test for null before reading it.
     */
    private String vehicleCert;
    private String allowVehicle;
    private String qualificationNum;

    public int getCertification() {
        return certification;
    }

    public void setCertification(int certification) {
        this.certification = certification;
    }

    public int getContract() {
        return contract;
    }

    public void setContract(int contract) {
        this.contract = contract;
    }

    public int getWallet() {
        return wallet;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }

    public String getVehicleCert() {
        return vehicleCert;
    }

    public void setVehicleCert(String vehicleCert) {
        this.vehicleCert = vehicleCert;
    }

    public String getAllowVehicle() {
        return allowVehicle;
    }

    public void setAllowVehicle(String allowVehicle) {
        this.allowVehicle = allowVehicle;
    }

    public String getQualificationNum() {
        return qualificationNum;
    }

    public void setQualificationNum(String qualificationNum) {
        this.qualificationNum = qualificationNum;
    }
}
