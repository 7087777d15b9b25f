package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * Fertilizer contract check of a waybill: status 1 = must sign the contract at imageUrl.
 */
public class DrFertilizerContractBean implements Serializable {
    private int status;
    private String imageUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
