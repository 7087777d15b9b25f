/*
 * Extends WaybillBean with detail data for one waybill: address stops, driver and contact details,
 * timestamps, fuel-cost settings, insurance flags, fee totals and other fees. It inherits every
 * public field and accessor of WaybillBean and adds only private fields with getters and setters,
 * so it can be passed wherever a WaybillBean is expected. Its four overrides of the load and
 * unload time accessors use the same inherited public fields as the parent methods, so behaviour
 * is the same through either type. Serializing an instance also requires every element of
 * addressList and otherFeeList to be serializable.
 */
package com.ixtatro.waybill.bean;

import java.util.List;

public class WaybillInfoData extends WaybillBean {

    /**
     * acceptTime, contactName and contactPhone here are separate from the same-named fields in
     * WaybillAddressInfoBean. No waybill-level value is derived from an address entry.
     */
    private String acceptTime;
    /**
     * addressList and otherFeeList are null until set. Their getters return the stored list
     * itself, so a caller that mutates the returned list changes this bean.
     */
    private List<WaybillAddressInfoBean> addressList;
    private int allocationRecordCreateStatus;
    private String contactName;
    private String contactPhone;
    private String driverName;
    private String driverPhone;
    private String driverUserId;
    private String finishTime;
    /**
     * The gas cost figures are doubles and carry binary rounding, unlike the inherited BigDecimal
     * driverServiceFee. gasCostType is an int code this class does not check.
     */
    private double gasCostAmount;
    private double gasCostPercent;
    /* * 补贴金额 */
    private double gasCostRebateAmount;
    private int gasCostType;
    /**
     * These totals share names with the per-address goods totals, but no code here sums
     * addressList into them.
     */
    private String goodsTotalVolume;
    private String goodsTotalWeight;
    private String insuredAmountPerVehicle;
    /**
     * isAddGasCost and isBuyInsurance are int flags exposed through get and set methods. 0 is also
     * their unset default.
     */
    private int isAddGasCost;
    private int isBuyInsurance;
    private List<WaybillOtherFeeBean> otherFeeList;
    private String publishTime;
    private String remark;
    private String signForTime;
    /* * 总计价金额 */
    private String totalFee;
    /* *
     * 总其他费用
     */
    private String totalOtherFee;

    public String getAcceptTime() {
        return acceptTime;
    }

    public List<WaybillAddressInfoBean> getAddressList() {
        return addressList;
    }

    public int getAllocationRecordCreateStatus() {
        return allocationRecordCreateStatus;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public double getGasCostAmount() {
        return gasCostAmount;
    }

    public double getGasCostPercent() {
        return gasCostPercent;
    }

    public double getGasCostRebateAmount() {
        return gasCostRebateAmount;
    }

    public int getGasCostType() {
        return gasCostType;
    }

    public String getGoodsTotalVolume() {
        return goodsTotalVolume;
    }

    public String getGoodsTotalWeight() {
        return goodsTotalWeight;
    }

    public String getInsuredAmountPerVehicle() {
        return insuredAmountPerVehicle;
    }

    /**
     * Returns the public loadTime field inherited from WaybillBean, as the parent getter does.
     * This class declares no loadTime of its own.
     */
    @Override
    public String getLoadTime() {
        return loadTime;
    }

    public int getIsAddGasCost() {
        return isAddGasCost;
    }

    public int getIsBuyInsurance() {
        return isBuyInsurance;
    }

    public List<WaybillOtherFeeBean> getOtherFeeList() {
        return otherFeeList;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getSignForTime() {
        return signForTime;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getTotalOtherFee() {
        return totalOtherFee;
    }

    /**
     * Like getLoadTime, this reads the inherited unloadTime field.
     */
    @Override
    public String getUnloadTime() {
        return unloadTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAddressList(List<WaybillAddressInfoBean> addressList) {
        this.addressList = addressList;
    }

    public void setAllocationRecordCreateStatus(int allocationRecordCreateStatus) {
        this.allocationRecordCreateStatus = allocationRecordCreateStatus;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setGasCostAmount(double gasCostAmount) {
        this.gasCostAmount = gasCostAmount;
    }

    public void setGasCostPercent(double gasCostPercent) {
        this.gasCostPercent = gasCostPercent;
    }

    public void setGasCostRebateAmount(double gasCostRebateAmount) {
        this.gasCostRebateAmount = gasCostRebateAmount;
    }

    public void setGasCostType(int gasCostType) {
        this.gasCostType = gasCostType;
    }

    public void setGoodsTotalVolume(String goodsTotalVolume) {
        this.goodsTotalVolume = goodsTotalVolume;
    }

    public void setGoodsTotalWeight(String goodsTotalWeight) {
        this.goodsTotalWeight = goodsTotalWeight;
    }

    public void setInsuredAmountPerVehicle(String insuredAmountPerVehicle) {
        this.insuredAmountPerVehicle = insuredAmountPerVehicle;
    }

    /**
     * Writes the inherited public loadTime field, so the value is visible through a WaybillBean
     * reference and through direct field access.
     */
    @Override
    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public void setIsAddGasCost(int isAddGasCost) {
        this.isAddGasCost = isAddGasCost;
    }

    public void setIsBuyInsurance(int isBuyInsurance) {
        this.isBuyInsurance = isBuyInsurance;
    }

    public void setOtherFeeList(List<WaybillOtherFeeBean> otherFeeList) {
        this.otherFeeList = otherFeeList;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSignForTime(String signForTime) {
        this.signForTime = signForTime;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalOtherFee(String totalOtherFee) {
        this.totalOtherFee = totalOtherFee;
    }

    @Override
    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }
}
