/*
 * Serializable data holder for one fee entry: name, amount, remark, its own id, the vehicle
 * waybill id it links to, a tenant id, and creator and updater ids with times kept as raw strings.
 * The accessors do no checks.
 */
package com.ixtatro.waybill.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID, Java derives one from the class shape, so adding or removing a field
 * stops older serialized bytes from reading back.
 */
public class WaybillOtherFeeBean implements Serializable {

    private String createTime;
    /**
     * Primitive long ids read 0 until set, while the String fields read null.
     */
    private long createUser;
    /**
     * An unset fee reads 0.0, and a value like 0.1 is inexact in binary, so sums can drift
     * slightly.
     */
    private double fee;
    private String feeName;
    private String id;
    private String remark;
    private long tenantId;
    private String updateTime;
    private long updateUser;
    private String vehicleWaybillId;

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateUser() {
        return createUser;
    }

    public double getFee() {
        return fee;
    }

    public String getFeeName() {
        return feeName;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public long getTenantId() {
        return tenantId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUpdateUser() {
        return updateUser;
    }

    public String getVehicleWaybillId() {
        return vehicleWaybillId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(long createUser) {
        this.createUser = createUser;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(long updateUser) {
        this.updateUser = updateUser;
    }

    public void setVehicleWaybillId(String vehicleWaybillId) {
        this.vehicleWaybillId = vehicleWaybillId;
    }
}
