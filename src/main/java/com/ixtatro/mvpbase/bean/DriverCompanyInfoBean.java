/*
 * Holds one company linked to the driver: tenant id, tenant name and a contact phone, all strings
 * stored as set with no checks.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * A tenant company the driver works for.
 */
public class DriverCompanyInfoBean implements Serializable {
    private String tenantId;
    private String tenantName;
    /**
     * Kept as a String, so leading zeros and symbols such as + survive unchanged.
     */
    private String contactPhone;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
