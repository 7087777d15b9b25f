/*
 * Holds one goods line as sixteen text fields, each with a plain getter and setter and no checks,
 * so any value, including null, is stored as given. Because it implements Serializable and every
 * field is a String, an instance can go through Java serialization as a whole.
 * GoodsResourceInfoData keeps a list of these objects in its goodsList field.
 */
package com.ixtatro.goods.bean;

import java.io.Serializable;

public class GoodsGoodsList implements Serializable {
    /**
     * The create and update times are plain strings; no date format is parsed or enforced here.
     */
    private String createTime;
    private String createUser;
    private String goodsCode;
    private String goodsName;
    private String goodsNumber;
    private String goodsType;
    private String goodsTypeCode;
    /**
     * Value, volume and weight are stored as text, not numbers. A caller that sums or compares
     * them must first parse them and handle null or non-numeric strings itself.
     */
    private String goodsValue;
    private String goodsVolume;
    private String goodsWeight;
    private String id;
    /**
     * tenantId is a String here, while GoodsOtherFeeBean stores its tenantId as a long. Moving a
     * value between the two classes needs a conversion.
     */
    private String tenantId;
    private String updateTime;
    private String updateUser;
    /**
     * GoodsOtherFeeBean has a field with the same name, vehicleWaybillId. Nothing in either class
     * links the two, so matching rows by it is left to callers.
     */
    private String vehicleWaybillId;
    private String waybillCustomerId;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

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

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getVehicleWaybillId() {
        return vehicleWaybillId;
    }

    public String getWaybillCustomerId() {
        return waybillCustomerId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setVehicleWaybillId(String vehicleWaybillId) {
        this.vehicleWaybillId = vehicleWaybillId;
    }

    public void setWaybillCustomerId(String waybillCustomerId) {
        this.waybillCustomerId = waybillCustomerId;
    }
}
