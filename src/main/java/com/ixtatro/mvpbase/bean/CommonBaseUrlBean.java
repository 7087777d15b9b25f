package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * System settings: service phone and the CDN base URL of images.
 */
public class CommonBaseUrlBean implements Serializable {
    private String servicePhone;
    private String cdnUrl;

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }
}
