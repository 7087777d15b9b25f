/*
 * Holds one receiver's identity details as a serializable object with a getter and setter for each
 * field. All five fields, including the ids, are strings. Getters return the stored value as is,
 * so unset fields read as null.
 */
package com.ixtatro.wallet.bean;

import java.io.Serializable;

public class DrMyReceiverInfoBean implements Serializable {
    private String authUserId;
    /**
     * id and authUserId are separate strings, and nothing here relates one to the other.
     */
    private String id;
    private String identityName;
    private String identityNumber;
    private String phone;

    public String getAuthUserId() {
        return authUserId;
    }

    public String getId() {
        return id;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
