/*
 * Holds one driver entry from a search as four Strings: a record id, a separate user id, a name
 * and a phone number.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * A driver found by search
 */
public class TeDriverInfo implements Serializable {
    private String id;
    /**
     * id and userId are distinct fields with no link enforced here, so lookups must agree on which
     * one they use.
     */
    private String userId;
    private String identityName;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
