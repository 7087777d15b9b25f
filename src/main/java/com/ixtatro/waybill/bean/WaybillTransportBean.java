/*
 * Plain holder for one transport entry: goods names, a license string, string ids for itself,
 * tenant, track, vehicle and vehicle waybill, plus two int codes, type and waybillStatus. Each
 * field has a matching getter and setter that store the value as given.
 */
package com.ixtatro.waybill.bean;

public class WaybillTransportBean {

    private String allGoodsName;
    private String id;
    private String numberLicense;
    /**
     * Tenant id is a String here, while WaybillOtherFeeBean keeps it as a long, so comparing the
     * two needs a conversion.
     */
    private String tenantId;
    private String trackId;
    /**
     * type and waybillStatus are bare int codes with no validation; an unset one reads 0, which
     * cannot be told apart from an explicit 0.
     */
    private int type;
    private String vehicleId;
    private String vehicleWaybillId;
    private int waybillStatus;

    public String getAllGoodsName() {
        return allGoodsName;
    }

    public String getId() {
        return id;
    }

    public String getNumberLicense() {
        return numberLicense;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTrackId() {
        return trackId;
    }

    public int getType() {
        return type;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleWaybillId() {
        return vehicleWaybillId;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setAllGoodsName(String allGoodsName) {
        this.allGoodsName = allGoodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumberLicense(String numberLicense) {
        this.numberLicense = numberLicense;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleWaybillId(String vehicleWaybillId) {
        this.vehicleWaybillId = vehicleWaybillId;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }
}
