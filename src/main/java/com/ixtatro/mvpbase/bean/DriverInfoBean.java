/*
 * Holds the driver's full profile as one flat record: identity card, driving licence and
 * qualification details, each with image urls, begin and end times and an int expiry status, then
 * certification, verification, contract, wallet and gas-card state and a vehicle number. Every
 * field is a plain value with a getter and setter; no method reads another field or derives a
 * status, so the int statuses and the dates beside them stay in step only through whoever sets
 * them. Dates and times are strings, so no parsing or time zone handling happens here.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * The driver's profile: identity, licences, certification, contract, wallet and gas-card state.
 */
public class DriverInfoBean implements Serializable {
    /**
     * Identifies the driver; the same userId name appears in LoginInfoBean, though nothing here
     * links the two objects.
     */
    private String userId;
    private String phone;
    private String identityName;
    /**
     * Kept as a String so leading zeros and any letters stay intact; no format check is made.
     */
    private String identityNumber;
    /**
     * These hold image locations, not image data, so loading the pictures is up to the caller.
     */
    private String identityFaceUrl;
    private String identityBackUrl;
    private String identityAddress;
    /**
     * Begin and end times are opaque strings; comparing them for expiry would need parsing, which
     * this class never does.
     */
    private String identityBeginTime;
    private String identityEndTime;
    /**
     * An int kept apart from identityEndTime, so it changes only through its own setter and never
     * when the end time is set.
     */
    private int identityExpiredStatus;
    private String driverLicenseNumber;
    private String driverLicenseName;
    private String driverLicenseFaceUrl;
    private String driverLicenseBackUrl;
    private String driverLicenseBeginTime;
    private String driverLicenseEndTime;
    /**
     * Reached through getDrivingLicenseExpiredStatus, spelled with drivingLicense unlike the
     * driverLicense fields above.
     */
    private int drivingLicenseExpiredStatus;
    private String certificateAuthority;
    /**
     * Stored as one string; nothing here splits it into separate vehicle types.
     */
    private String allowVehicleType;
    private String areaCode;
    /**
     * The qualification fields follow the identity and licence pattern: an image url, a number,
     * begin and end strings and a separate int expiry status.
     */
    private String qualificationUrl;
    private String qualificationNum;
    private String qualificationBeginTime;
    private String qualificationEndTime;
    private int qualificationExpiredStatus;
    /**
     * Paired with roadLicenseExpiredVehicleId instead of begin and end dates; neither value is
     * checked against the other.
     */
    private int roadLicenseExpiredStatus;
    private String roadLicenseExpiredVehicleId;
    /**
     * certReviewStatus and reviewReason are set independently, so a reason may remain from an
     * earlier value after the status changes.
     */
    private int certReviewStatus;
    private String reviewReason;
    /**
     * An int flag rather than a boolean, so any integer the setter receives is kept as is.
     */
    private int isVerified;
    /**
     * A string, so no ordering or time zone is applied; comparing two updateTime values is left to
     * callers.
     */
    private String updateTime;
    /**
     * Another int flag; nothing here restricts it to two values.
     */
    private int isOpenAcceptOrderCheck;
    /**
     * A primitive int defaulting to 0, while contractStatus beside it is an Integer that stays
     * null until set.
     */
    private int needSignContract;
    /**
     * Boxed Integer, so null means no value was given; unboxing getContractStatus() into an int
     * while it is null throws NullPointerException.
     */
    private Integer contractStatus;
    /**
     * A url string only; nothing here checks that contractStatus and this url agree.
     */
    private String contractViewUrl;
    /**
     * Wallet state here is a single int; the detailed wallet record is CommonWalletInfoBean, which
     * this class does not reference.
     */
    private int walletStatus;
    /**
     * The gas-card fields are two code strings and an int status; like the others they are set one
     * by one with no consistency check.
     */
    private String gasCompanyCode;
    private String gasUserCode;
    private int driverGasStatus;
    /**
     * One vehicle number string, not linked in this class to roadLicenseExpiredVehicleId.
     */
    private String driverVehicleNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getIdentityFaceUrl() {
        return identityFaceUrl;
    }

    public void setIdentityFaceUrl(String identityFaceUrl) {
        this.identityFaceUrl = identityFaceUrl;
    }

    public String getIdentityBackUrl() {
        return identityBackUrl;
    }

    public void setIdentityBackUrl(String identityBackUrl) {
        this.identityBackUrl = identityBackUrl;
    }

    public String getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(String identityAddress) {
        this.identityAddress = identityAddress;
    }

    public String getIdentityBeginTime() {
        return identityBeginTime;
    }

    public void setIdentityBeginTime(String identityBeginTime) {
        this.identityBeginTime = identityBeginTime;
    }

    public String getIdentityEndTime() {
        return identityEndTime;
    }

    public void setIdentityEndTime(String identityEndTime) {
        this.identityEndTime = identityEndTime;
    }

    public int getIdentityExpiredStatus() {
        return identityExpiredStatus;
    }

    public void setIdentityExpiredStatus(int identityExpiredStatus) {
        this.identityExpiredStatus = identityExpiredStatus;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
    }

    public String getDriverLicenseName() {
        return driverLicenseName;
    }

    public void setDriverLicenseName(String driverLicenseName) {
        this.driverLicenseName = driverLicenseName;
    }

    public String getDriverLicenseFaceUrl() {
        return driverLicenseFaceUrl;
    }

    public void setDriverLicenseFaceUrl(String driverLicenseFaceUrl) {
        this.driverLicenseFaceUrl = driverLicenseFaceUrl;
    }

    public String getDriverLicenseBackUrl() {
        return driverLicenseBackUrl;
    }

    public void setDriverLicenseBackUrl(String driverLicenseBackUrl) {
        this.driverLicenseBackUrl = driverLicenseBackUrl;
    }

    public String getDriverLicenseBeginTime() {
        return driverLicenseBeginTime;
    }

    public void setDriverLicenseBeginTime(String driverLicenseBeginTime) {
        this.driverLicenseBeginTime = driverLicenseBeginTime;
    }

    public String getDriverLicenseEndTime() {
        return driverLicenseEndTime;
    }

    public void setDriverLicenseEndTime(String driverLicenseEndTime) {
        this.driverLicenseEndTime = driverLicenseEndTime;
    }

    public int getDrivingLicenseExpiredStatus() {
        return drivingLicenseExpiredStatus;
    }

    public void setDrivingLicenseExpiredStatus(int drivingLicenseExpiredStatus) {
        this.drivingLicenseExpiredStatus = drivingLicenseExpiredStatus;
    }

    public String getCertificateAuthority() {
        return certificateAuthority;
    }

    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }

    public String getAllowVehicleType() {
        return allowVehicleType;
    }

    public void setAllowVehicleType(String allowVehicleType) {
        this.allowVehicleType = allowVehicleType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getQualificationUrl() {
        return qualificationUrl;
    }

    public void setQualificationUrl(String qualificationUrl) {
        this.qualificationUrl = qualificationUrl;
    }

    public String getQualificationNum() {
        return qualificationNum;
    }

    public void setQualificationNum(String qualificationNum) {
        this.qualificationNum = qualificationNum;
    }

    public String getQualificationBeginTime() {
        return qualificationBeginTime;
    }

    public void setQualificationBeginTime(String qualificationBeginTime) {
        this.qualificationBeginTime = qualificationBeginTime;
    }

    public String getQualificationEndTime() {
        return qualificationEndTime;
    }

    public void setQualificationEndTime(String qualificationEndTime) {
        this.qualificationEndTime = qualificationEndTime;
    }

    public int getQualificationExpiredStatus() {
        return qualificationExpiredStatus;
    }

    public void setQualificationExpiredStatus(int qualificationExpiredStatus) {
        this.qualificationExpiredStatus = qualificationExpiredStatus;
    }

    public int getRoadLicenseExpiredStatus() {
        return roadLicenseExpiredStatus;
    }

    public void setRoadLicenseExpiredStatus(int roadLicenseExpiredStatus) {
        this.roadLicenseExpiredStatus = roadLicenseExpiredStatus;
    }

    public String getRoadLicenseExpiredVehicleId() {
        return roadLicenseExpiredVehicleId;
    }

    public void setRoadLicenseExpiredVehicleId(String roadLicenseExpiredVehicleId) {
        this.roadLicenseExpiredVehicleId = roadLicenseExpiredVehicleId;
    }

    public int getCertReviewStatus() {
        return certReviewStatus;
    }

    public void setCertReviewStatus(int certReviewStatus) {
        this.certReviewStatus = certReviewStatus;
    }

    public String getReviewReason() {
        return reviewReason;
    }

    public void setReviewReason(String reviewReason) {
        this.reviewReason = reviewReason;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsOpenAcceptOrderCheck() {
        return isOpenAcceptOrderCheck;
    }

    public void setIsOpenAcceptOrderCheck(int isOpenAcceptOrderCheck) {
        this.isOpenAcceptOrderCheck = isOpenAcceptOrderCheck;
    }

    public int getNeedSignContract() {
        return needSignContract;
    }

    public void setNeedSignContract(int needSignContract) {
        this.needSignContract = needSignContract;
    }

    /**
     * Returns the Integer as stored, possibly null.
     */
    public Integer getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(Integer contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getContractViewUrl() {
        return contractViewUrl;
    }

    public void setContractViewUrl(String contractViewUrl) {
        this.contractViewUrl = contractViewUrl;
    }

    public int getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(int walletStatus) {
        this.walletStatus = walletStatus;
    }

    public String getGasCompanyCode() {
        return gasCompanyCode;
    }

    public void setGasCompanyCode(String gasCompanyCode) {
        this.gasCompanyCode = gasCompanyCode;
    }

    public String getGasUserCode() {
        return gasUserCode;
    }

    public void setGasUserCode(String gasUserCode) {
        this.gasUserCode = gasUserCode;
    }

    public int getDriverGasStatus() {
        return driverGasStatus;
    }

    public void setDriverGasStatus(int driverGasStatus) {
        this.driverGasStatus = driverGasStatus;
    }

    public String getDriverVehicleNumber() {
        return driverVehicleNumber;
    }

    public void setDriverVehicleNumber(String driverVehicleNumber) {
        this.driverVehicleNumber = driverVehicleNumber;
    }
}
