/*
 * Holds the single value returned after a waybill is created, the new vehicle waybill id, as a
 * String that stays null until set.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * The answer to creating a waybill
 */
public class TeDeliverySuccessBean implements Serializable {
    private String vehicleWaybillId;

    public String getVehicleWaybillId() {
        return vehicleWaybillId;
    }

    public void setVehicleWaybillId(String vehicleWaybillId) {
        this.vehicleWaybillId = vehicleWaybillId;
    }
}
