/*
 * Holds one vehicle's record as plain fields with a getter and setter for each. The class is
 * Serializable, so a whole record can be written and read back by Java serialization, for example
 * as a Bundle or Intent extra. Accessors only read or store a field: nothing here validates,
 * trims, parses or converts. Until set, int fields read 0 and String fields read null, so readers
 * must treat null as absent text.
 */
package com.ixtatro.mine.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes it, and data serialized before such a change will
 * not read back.
 */
public class DrCarInfoBean implements Serializable {

    /**
     * Load and weight values are stored as text, here and in curbWeight and dragLoad. Any
     * arithmetic needs the caller to parse them, and a null or non-numeric value must be handled
     * there.
     */
    private String approveTon;
    private String approvedLoad;
    private String brandName;
    private String businessLicenseNumber;
    /**
     * Status codes are plain ints whose values this class does not define. A 0 may be a real code
     * or just an unset field, and the two cannot be told apart here.
     */
    private int certReviewStatus;
    /**
     * certStatus and certReviewStatus are separate fields set on their own; setting one never
     * changes the other.
     */
    private int certStatus;
    private String certificateGrantOrgan;
    /**
     * Times and dates such as createTime and roadLicenseEndTime are Strings kept in whatever
     * format they were set with; no parsing or ordering happens on them.
     */
    private String createTime;
    private String curbWeight;
    private String dragLoad;
    /**
     * Fields ending in Url hold plain text; nothing in this class checks or loads them.
     */
    private String drivingLicenseBackUrl;
    private String drivingLicenseFaceUrl;
    private String drivingLicenseName;
    private String engineNo;
    /**
     * id is a String, so comparing two records' ids needs equals rather than ==.
     */
    private String id;
    /**
     * isVerified is an int, not a boolean, and is read through getIsVerified and written through
     * setIsVerified.
     */
    private int isVerified;
    private String numberLicense;
    private String reviewReason;
    private int reviewStatus;
    private String roadLicenseCertificateTime;
    private String roadLicenseEndTime;
    /**
     * roadLicenseExpiredStatus is stored apart from roadLicenseEndTime, and neither is computed
     * from the other.
     */
    private int roadLicenseExpiredStatus;
    private String roadLicenseNumber;
    private String roadLicenseUrl;
    private String tenantId;
    private String tractorBackUrl;
    private String tractorFrontUrl;
    /**
     * tractorNumberLicense is separate from numberLicense; each is set and read on its own.
     */
    private String tractorNumberLicense;
    private String updateTime;
    private int vehicleCategory;
    private String vehicleCertificateAt;
    private String vehicleColor;
    private String vehicleEnergyType;
    /**
     * vehicleHigh, vehicleLength and vehicleWidth are ints, unlike the text load fields, and read
     * as 0 when never set.
     */
    private int vehicleHigh;
    private int vehicleLength;
    private String vehicleRegisterAt;
    private String vehicleType;
    private String vehicleUseType;
    private int vehicleWidth;
    private String vin;

    /**
     * Getters return the field directly, so any String getter may return null.
     */
    public String getApproveTon() {
        return approveTon;
    }

    public String getApprovedLoad() {
        return approvedLoad;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBusinessLicenseNumber() {
        return businessLicenseNumber;
    }

    public int getCertReviewStatus() {
        return certReviewStatus;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public String getCertificateGrantOrgan() {
        return certificateGrantOrgan;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public String getDragLoad() {
        return dragLoad;
    }

    public String getDrivingLicenseBackUrl() {
        return drivingLicenseBackUrl;
    }

    public String getDrivingLicenseFaceUrl() {
        return drivingLicenseFaceUrl;
    }

    public String getDrivingLicenseName() {
        return drivingLicenseName;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getId() {
        return id;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public String getNumberLicense() {
        return numberLicense;
    }

    public String getReviewReason() {
        return reviewReason;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getRoadLicenseCertificateTime() {
        return roadLicenseCertificateTime;
    }

    public String getRoadLicenseEndTime() {
        return roadLicenseEndTime;
    }

    public int getRoadLicenseExpiredStatus() {
        return roadLicenseExpiredStatus;
    }

    public String getRoadLicenseNumber() {
        return roadLicenseNumber;
    }

    public String getRoadLicenseUrl() {
        return roadLicenseUrl;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTractorBackUrl() {
        return tractorBackUrl;
    }

    public String getTractorFrontUrl() {
        return tractorFrontUrl;
    }

    public String getTractorNumberLicense() {
        return tractorNumberLicense;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVehicleCategory() {
        return vehicleCategory;
    }

    public String getVehicleCertificateAt() {
        return vehicleCertificateAt;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public int getVehicleHigh() {
        return vehicleHigh;
    }

    public int getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleRegisterAt() {
        return vehicleRegisterAt;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleUseType() {
        return vehicleUseType;
    }

    public int getVehicleWidth() {
        return vehicleWidth;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters assign the argument with no checks, so null, empty or out-of-range values are stored
     * as given, and the last call wins.
     */
    public void setApproveTon(String approveTon) {
        this.approveTon = approveTon;
    }

    public void setApprovedLoad(String approvedLoad) {
        this.approvedLoad = approvedLoad;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBusinessLicenseNumber(String businessLicenseNumber) {
        this.businessLicenseNumber = businessLicenseNumber;
    }

    public void setCertReviewStatus(int certReviewStatus) {
        this.certReviewStatus = certReviewStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public void setCertificateGrantOrgan(String certificateGrantOrgan) {
        this.certificateGrantOrgan = certificateGrantOrgan;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public void setDragLoad(String dragLoad) {
        this.dragLoad = dragLoad;
    }

    public void setDrivingLicenseBackUrl(String drivingLicenseBackUrl) {
        this.drivingLicenseBackUrl = drivingLicenseBackUrl;
    }

    public void setDrivingLicenseFaceUrl(String drivingLicenseFaceUrl) {
        this.drivingLicenseFaceUrl = drivingLicenseFaceUrl;
    }

    public void setDrivingLicenseName(String drivingLicenseName) {
        this.drivingLicenseName = drivingLicenseName;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public void setNumberLicense(String numberLicense) {
        this.numberLicense = numberLicense;
    }

    public void setReviewReason(String reviewReason) {
        this.reviewReason = reviewReason;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setRoadLicenseCertificateTime(String roadLicenseCertificateTime) {
        this.roadLicenseCertificateTime = roadLicenseCertificateTime;
    }

    public void setRoadLicenseEndTime(String roadLicenseEndTime) {
        this.roadLicenseEndTime = roadLicenseEndTime;
    }

    public void setRoadLicenseExpiredStatus(int roadLicenseExpiredStatus) {
        this.roadLicenseExpiredStatus = roadLicenseExpiredStatus;
    }

    public void setRoadLicenseNumber(String roadLicenseNumber) {
        this.roadLicenseNumber = roadLicenseNumber;
    }

    public void setRoadLicenseUrl(String roadLicenseUrl) {
        this.roadLicenseUrl = roadLicenseUrl;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTractorBackUrl(String tractorBackUrl) {
        this.tractorBackUrl = tractorBackUrl;
    }

    public void setTractorFrontUrl(String tractorFrontUrl) {
        this.tractorFrontUrl = tractorFrontUrl;
    }

    public void setTractorNumberLicense(String tractorNumberLicense) {
        this.tractorNumberLicense = tractorNumberLicense;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Any int is accepted here; no range is enforced.
     */
    public void setVehicleCategory(int vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public void setVehicleCertificateAt(String vehicleCertificateAt) {
        this.vehicleCertificateAt = vehicleCertificateAt;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleEnergyType(String vehicleEnergyType) {
        this.vehicleEnergyType = vehicleEnergyType;
    }

    public void setVehicleHigh(int vehicleHigh) {
        this.vehicleHigh = vehicleHigh;
    }

    public void setVehicleLength(int vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleRegisterAt(String vehicleRegisterAt) {
        this.vehicleRegisterAt = vehicleRegisterAt;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleUseType(String vehicleUseType) {
        this.vehicleUseType = vehicleUseType;
    }

    public void setVehicleWidth(int vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
