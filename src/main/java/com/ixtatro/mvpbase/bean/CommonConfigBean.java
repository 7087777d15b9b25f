/*
 * Holds server settings as parsed. expirationDays is an int, while the distance limit arrives as
 * text that a caller must parse before comparing it with a distance.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * Waybill settings of the server (document expiry warning, load/unload distance limit).
 */
public class CommonConfigBean implements Serializable {
    private String cdnUrl;
    private String servicePhone;
    /**
     * An int, so a value that was never set reads as 0.
     */
    private int expirationDays;
    /**
     * A String, so a value such as "5.5" stays unparsed here.
     */
    private String loadUnloadLimitKm;

    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public int getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(int expirationDays) {
        this.expirationDays = expirationDays;
    }

    public String getLoadUnloadLimitKm() {
        return loadUnloadLimitKm;
    }

    public void setLoadUnloadLimitKm(String loadUnloadLimitKm) {
        this.loadUnloadLimitKm = loadUnloadLimitKm;
    }
}
