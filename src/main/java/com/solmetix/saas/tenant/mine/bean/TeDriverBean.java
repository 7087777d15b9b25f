/*
 * Holds the fields of one driver record with plain getters and setters. Nothing is validated or
 * derived, so each getter returns exactly what its setter last stored.
 */
package com.solmetix.saas.tenant.mine.bean;

public class TeDriverBean {

    /**
     * Defaults to 0 when never set, and this class defines no meaning for any status value.
     */
    private int certReviewStatus;
    /**
     * Each String field is null until its setter is called, and the setters store null or empty
     * values unchanged.
     */
    private String driverType;
    private String id;
    private String identityName;
    private String phone;
    private String tenantId;
    private String tenantName;
    private String userId;


    public int getCertReviewStatus() {
        return certReviewStatus;
    }

    public String getDriverType() {
        return driverType;
    }

    public String getId() {
        return id;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getPhone() {
        return phone;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getUserId() {
        return userId;
    }

    public void setCertReviewStatus(int certReviewStatus) {
        this.certReviewStatus = certReviewStatus;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    /**
     * The phone text is stored as given, with no format check.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
