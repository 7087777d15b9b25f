/*
 * Holds one vehicle's record as plain mutable fields, each with a getter and a setter, with no
 * validation or derived values. Load and the three size values are kept as text. The review status
 * and the default flag are ints. A new instance starts with every String null and both ints 0
 * until the setters fill them.
 */
package com.ixtatro.mine.bean;

public class DrVehicleDetailBean {

    /**
     * Load is text, not a number, so a caller doing arithmetic must parse it and handle null or
     * non-numeric content itself.
     */
    private String approvedLoad;
    /**
     * This stays 0 when never set, so an unset status cannot be told apart from a status whose
     * code is 0.
     */
    private int certReviewStatus;
    private String id;
    /**
     * This is an int rather than a boolean, and nothing here limits it to 0 and 1. Code reading it
     * should compare against the exact values it expects.
     */
    private int isDefault;
    private String numberLicense;
    private String vehicleColor;
    private String vehicleEnergyType;
    /**
     * Height, length and width are Strings like the load; no unit or number format is enforced
     * here.
     */
    private String vehicleHigh;
    private String vehicleLength;
    private String vehicleType;
    private String vehicleUseType;
    private String vehicleWidth;

    public String getApprovedLoad() {
        return approvedLoad;
    }

    public int getCertReviewStatus() {
        return certReviewStatus;
    }

    public String getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getNumberLicense() {
        return numberLicense;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public String getVehicleHigh() {
        return vehicleHigh;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleUseType() {
        return vehicleUseType;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setApprovedLoad(String approvedLoad) {
        this.approvedLoad = approvedLoad;
    }

    public void setCertReviewStatus(int certReviewStatus) {
        this.certReviewStatus = certReviewStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setNumberLicense(String numberLicense) {
        this.numberLicense = numberLicense;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleEnergyType(String vehicleEnergyType) {
        this.vehicleEnergyType = vehicleEnergyType;
    }

    public void setVehicleHigh(String vehicleHigh) {
        this.vehicleHigh = vehicleHigh;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleUseType(String vehicleUseType) {
        this.vehicleUseType = vehicleUseType;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }
}
