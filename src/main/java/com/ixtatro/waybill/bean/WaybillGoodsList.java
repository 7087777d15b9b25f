/*
 * Holds a single goods line, not a list: link identifiers, type code and name, and quantity,
 * weight, volume and value. Every field is a string reachable only through its getter and setter.
 * None is derived from another, so no totals are computed here. The class is Serializable with a
 * computed serialVersionUID, so changing its fields breaks reading older serialized data.
 */
package com.ixtatro.waybill.bean;

import java.io.Serializable;

public class WaybillGoodsList implements Serializable {


    private String id;
    private String tenantId;
    /**
     * vehicleWaybillId and waybillCustomerId are stored as given. Nothing here checks that they
     * refer to an existing waybill or customer.
     */
    private String vehicleWaybillId;
    private String waybillCustomerId;
    private String goodsTypeCode;
    private String goodsType;
    /**
     * goodsWeight, goodsVolume, goodsNumber and goodsValue are strings, so any arithmetic must
     * parse them and treat null as unset rather than zero.
     */
    private String goodsWeight;
    private String goodsVolume;
    private String goodsNumber;
    private String goodsCode;
    private String goodsName;
    private String goodsValue;


    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public String getGoodsValue() {
        return goodsValue;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getVehicleWaybillId() {
        return vehicleWaybillId;
    }

    public String getWaybillCustomerId() {
        return waybillCustomerId;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public void setGoodsValue(String goodsValue) {
        this.goodsValue = goodsValue;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setVehicleWaybillId(String vehicleWaybillId) {
        this.vehicleWaybillId = vehicleWaybillId;
    }

    public void setWaybillCustomerId(String waybillCustomerId) {
        this.waybillCustomerId = waybillCustomerId;
    }
}
