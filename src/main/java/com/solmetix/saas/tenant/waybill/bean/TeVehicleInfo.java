/*
 * Holds one vehicle search result: two identifiers, a licence number, an approved load kept as
 * text and an int status. It does no parsing or checks, and values pass through the getters and
 * setters unchanged.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * A vehicle found by search
 */
public class TeVehicleInfo implements Serializable {
    private String id;
    private String vehicleId;
    private String numberLicense;
    /**
     * Kept as a String, so callers must parse it before any numeric comparison, and it may be
     * null.
     */
    private String approvedLoad;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getNumberLicense() {
        return numberLicense;
    }

    public void setNumberLicense(String numberLicense) {
        this.numberLicense = numberLicense;
    }

    public String getApprovedLoad() {
        return approvedLoad;
    }

    public void setApprovedLoad(String approvedLoad) {
        this.approvedLoad = approvedLoad;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
