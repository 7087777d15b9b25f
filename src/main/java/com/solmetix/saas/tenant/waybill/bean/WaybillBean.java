/*
 * Holds one waybill record as plain mutable state: private fields, each read and written through
 * its own getter and setter, with no logic between them. Nothing here parses, validates or derives
 * one field from another, so whatever code fills the bean decides every format and code. Because
 * every field is a String or a primitive, the whole object can go through default Java
 * serialization as declared by Serializable.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * No equals, hashCode or toString is overridden, so two beans with identical field values are
 * still distinct objects for collections and comparisons.
 */
public class WaybillBean implements Serializable {

    /**
     * Times such as acceptTime, createTime and loadTime are kept as strings; no date type or
     * format is enforced, so ordering or comparing them depends on the text the caller stores.
     */
    private String acceptTime;
    private String allGoodsName;
    /**
     * applyPayStatus, checkStatus, waybillStatus and pricingType are bare int codes; any int is
     * accepted and the meaning of each number is not defined in this class.
     */
    private int applyPayStatus;
    private int checkStatus;
    private String createTime;
    private String createUser;
    private String createUserName;
    private String driverName;
    private String driverPhone;
    /**
     * Fees and amounts are doubles that default to 0.0 until set, so an unset fee cannot be told
     * apart from a real zero fee.
     */
    private double driverServiceFee;
    /**
     * The field carries an is prefix, but its accessors are isDriverServiceFeePaid and
     * setDriverServiceFeePaid, so the JavaBean property name is driverServiceFeePaid.
     */
    private boolean isDriverServiceFeePaid;
    private String driverUserId;
    private String finishTime;
    private String firstLoadTime;
    private String id;
    private String lastUnloadTime;
    private String loadAddress;
    /**
     * loadAddressNum and unloadAddressNum are stored separately from the address strings; nothing
     * here counts entries in loadAddress or unloadAddress to check them.
     */
    private int loadAddressNum;
    private String loadTime;
    private String numberLicense;
    private double paidAmount;
    private String projectId;
    private String projectName;
    private String publishTime;
    private String relationId;
    private String signForTime;
    private double totalCarrierFee;
    private double totalCarrierOtherFee;
    private double totalFee;
    private double totalOtherFee;
    private String transportPlanNumber;
    private String type;
    /**
     * unitPrice is a String while the other money fields are doubles, so any arithmetic with it
     * requires the caller to parse it first.
     */
    private String unitPrice;
    private String unloadAddress;
    private int unloadAddressNum;
    private String unloadTime;
    private double unpaidAmount;
    private String vehicleId;
    private String vehicleWaybillNumber;
    private int waybillStatus;
    private int pricingType;

    /**
     * Leaves every field at its Java default: null for strings, 0 for ints, 0.0 for doubles and
     * false for the paid flag.
     */
    public WaybillBean(){

    }

    /**
     * Sets only waybillStatus; for example new WaybillBean(2) yields waybillStatus 2 with every
     * other field still at its default.
     */
    public WaybillBean(int waybillStatus){
        this.waybillStatus=waybillStatus;
    }

    public int getPricingType() {
        return pricingType;
    }

    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAllGoodsName() {
        return allGoodsName;
    }

    public void setAllGoodsName(String allGoodsName) {
        this.allGoodsName = allGoodsName;
    }

    public int getApplyPayStatus() {
        return applyPayStatus;
    }

    public void setApplyPayStatus(int applyPayStatus) {
        this.applyPayStatus = applyPayStatus;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public double getDriverServiceFee() {
        return driverServiceFee;
    }

    public void setDriverServiceFee(double driverServiceFee) {
        this.driverServiceFee = driverServiceFee;
    }

    /**
     * Returns false until setDriverServiceFeePaid(true) is called, including on beans built by
     * either constructor.
     */
    public boolean isDriverServiceFeePaid() {
        return isDriverServiceFeePaid;
    }

    public void setDriverServiceFeePaid(boolean driverServiceFeePaid) {
        // The field is assigned without this. because the parameter name differs from the field
        // name, so there is no shadowing.
        isDriverServiceFeePaid = driverServiceFeePaid;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getFirstLoadTime() {
        return firstLoadTime;
    }

    public void setFirstLoadTime(String firstLoadTime) {
        this.firstLoadTime = firstLoadTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastUnloadTime() {
        return lastUnloadTime;
    }

    public void setLastUnloadTime(String lastUnloadTime) {
        this.lastUnloadTime = lastUnloadTime;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public int getLoadAddressNum() {
        return loadAddressNum;
    }

    public void setLoadAddressNum(int loadAddressNum) {
        this.loadAddressNum = loadAddressNum;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public String getNumberLicense() {
        return numberLicense;
    }

    public void setNumberLicense(String numberLicense) {
        this.numberLicense = numberLicense;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    /**
     * Writes paidAmount alone; unpaidAmount and totalFee are not adjusted, so callers that change
     * one amount must set the related ones themselves to keep them consistent.
     */
    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getSignForTime() {
        return signForTime;
    }

    public void setSignForTime(String signForTime) {
        this.signForTime = signForTime;
    }

    public double getTotalCarrierFee() {
        return totalCarrierFee;
    }

    public void setTotalCarrierFee(double totalCarrierFee) {
        this.totalCarrierFee = totalCarrierFee;
    }

    public double getTotalCarrierOtherFee() {
        return totalCarrierOtherFee;
    }

    public void setTotalCarrierOtherFee(double totalCarrierOtherFee) {
        this.totalCarrierOtherFee = totalCarrierOtherFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    /**
     * totalFee is stored as given; it is not recomputed from totalOtherFee, totalCarrierFee,
     * totalCarrierOtherFee or driverServiceFee.
     */
    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getTotalOtherFee() {
        return totalOtherFee;
    }

    public void setTotalOtherFee(double totalOtherFee) {
        this.totalOtherFee = totalOtherFee;
    }

    public String getTransportPlanNumber() {
        return transportPlanNumber;
    }

    public void setTransportPlanNumber(String transportPlanNumber) {
        this.transportPlanNumber = transportPlanNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public int getUnloadAddressNum() {
        return unloadAddressNum;
    }

    public void setUnloadAddressNum(int unloadAddressNum) {
        this.unloadAddressNum = unloadAddressNum;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public double getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(double unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleWaybillNumber() {
        return vehicleWaybillNumber;
    }

    public void setVehicleWaybillNumber(String vehicleWaybillNumber) {
        this.vehicleWaybillNumber = vehicleWaybillNumber;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    /**
     * Accepts any int with no check against the current status, so the value set by the int
     * constructor can be overwritten freely.
     */
    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }
}
