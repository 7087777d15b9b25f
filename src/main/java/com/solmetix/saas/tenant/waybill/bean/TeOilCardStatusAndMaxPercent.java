/*
 * Carries a boolean status and a maximum percent as one pair, read and written only through
 * getters and setters. A new instance starts as false and 0.0.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * The tenant's oil card status and its max percent
 */
public class TeOilCardStatusAndMaxPercent implements Serializable {
    private boolean status;
    private double maxPercent;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public double getMaxPercent() {
        return maxPercent;
    }

    public void setMaxPercent(double maxPercent) {
        this.maxPercent = maxPercent;
    }
}
