package com.solmetix.gas.bean;

import java.io.Serializable;

/**
 * The user's UnionPay authorisation code.
 */
public class DrScanAuthCodeBean implements Serializable {
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
