package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * A contract to show: its page url.
 */
public class CommonContractData implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
