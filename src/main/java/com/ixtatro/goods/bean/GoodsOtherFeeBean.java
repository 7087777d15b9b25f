/*
 * Holds one named extra fee with its amount, remark and bookkeeping fields, each set and read
 * through a plain accessor that stores the value unchecked. GoodsResourceInfoData carries a list
 * of these in otherFeeList.
 */
package com.ixtatro.goods.bean;

public class GoodsOtherFeeBean {
    private String createTime;
    /**
     * The user and tenant fields are primitive longs, so on an object whose setters were never
     * called they read as 0, not null. A missing id cannot be told apart from a real zero.
     */
    private long createUser;
    /**
     * fee is a double, so decimal amounts are binary approximations; for example, adding fees of
     * 0.1 and 0.2 gives 0.30000000000000004.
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
