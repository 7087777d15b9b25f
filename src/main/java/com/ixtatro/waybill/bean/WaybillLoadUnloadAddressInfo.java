/*
 * Carries the load or unload record of one stop: address type, waybill id, goods weight and volume
 * as strings, and image references as single strings. It is a Serializable subset of the fields in
 * WaybillAddressInfoBean but shares no code with it, so a field added to one is not added to the
 * other.
 */
package com.ixtatro.waybill.bean;

import java.io.Serializable;

public class WaybillLoadUnloadAddressInfo implements Serializable {

    /**
     * addressType is 0 when unset, which cannot be told apart from a real code of 0.
     */
    private int addressType;
    private String vehicleWaybillId;
    private String goodsTotalWeight;
    private String images;
    private String documentImages;
    private String goodsTotalVolume;
    private String id;

    public int getAddressType() {
        return addressType;
    }

    public String getDocumentImages() {
        return documentImages;
    }

    public String getGoodsTotalVolume() {
        return goodsTotalVolume;
    }

    public String getGoodsTotalWeight() {
        return goodsTotalWeight;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getVehicleWaybillId() {
        return vehicleWaybillId;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setDocumentImages(String documentImages) {
        this.documentImages = documentImages;
    }

    public void setGoodsTotalVolume(String goodsTotalVolume) {
        this.goodsTotalVolume = goodsTotalVolume;
    }

    public void setGoodsTotalWeight(String goodsTotalWeight) {
        this.goodsTotalWeight = goodsTotalWeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setVehicleWaybillId(String vehicleWaybillId) {
        this.vehicleWaybillId = vehicleWaybillId;
    }
}
