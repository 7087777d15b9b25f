/*
 * Holds one WeChat prepay order as six strings, each stored as set with no checks.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * A WeChat prepay order for the service fee: what the WeChat SDK's PayReq needs.
 */
public class WechatPayInfoBean implements Serializable {
    /**
     * Kept alongside the five request values; PayReq itself has no field for it.
     */
    private String payId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as a String, the type PayReq uses for its timestamp, so no number conversion happens
     * here.
     */
    private String timestamp;
    /**
     * Passed through unchanged; this class never computes or checks it.
     */
    private String signature;

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
