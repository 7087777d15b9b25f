/*
 * Holds a whole waybill draft: load and unload stop lists, vehicle requirements, project and
 * settlement data, gas cost, unit prices, carrier customers, other fees, road loss settings,
 * freight and fee totals, insurance choices and mileage. It is a plain carrier of values; nothing
 * in it computes a total, picks between alternatives by a type code, or checks that its lists are
 * non-null, so every rule about how these fields relate lives with the code that fills them. Its
 * nested TeDeliveryAddressBean and TeDeliveryCustomerInfo items are shared by reference as well.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The waybill being created: stops, vehicle, project, freight, carriers and fees
 */
public class TeDeliveryBean implements Serializable {
    /**
     * type, sourceType and pricingType are int codes starting at 0; this class defines none of
     * their values, so an unset code also reads as 0.
     */
    private int type;
    private int sourceType;
    private int pricingType;
    /**
     * Load and unload stops use the same TeDeliveryAddressBean type; the list a stop sits in is
     * what separates them here, and each stop's own addressType is set separately and not checked
     * against that list.
     */
    private List<TeDeliveryAddressBean> loadAddressList;
    private List<TeDeliveryAddressBean> unloadAddressList;
    private String requiredVehicleType;
    private String requiredVehicleLength;
    private String projectId;
    private String projectName;
    private String settleMode;
    /**
     * isAddGasCost is an int flag, not a boolean, so any int may be stored; gasCostType is
     * likewise unchecked.
     */
    private int isAddGasCost;
    private int gasCostType;
    /**
     * gasCostPercent and gasCostAmount are both stored, and the bean neither picks one by
     * gasCostType nor derives one from the other, so a reader must apply gasCostType itself.
     */
    private double gasCostPercent;
    private double gasCostAmount;
    /**
     * unitPrice and goodsUnitPrice are independent doubles; neither is derived from the other or
     * from the carrier customers' BigDecimal carrierUnitPrice values.
     */
    private double unitPrice;
    private double goodsUnitPrice;
    private double driverServiceFee;
    /**
     * This customerList holds the waybill-level carriers and is separate from each stop's own
     * customerList; this class does not keep the two in step.
     */
    private List<TeDeliveryCustomerInfo> customerList;
    private List<TeOtherFee> otherFeeList;
    private String remark;
    private String outProjectRemark;
    private String contactName;
    private String contactPhone;
    /**
     * roadLossWeight and roadLossProportion are both kept alongside the int roadLossType, and
     * neither is computed from the other here.
     */
    private int roadLossType;
    private double roadLossWeight;
    private double roadLossProportion;
    /**
     * freight, totalOtherFee and totalFee are stored values, not computed ones: setting freight to
     * 1000 leaves totalOtherFee and totalFee exactly as they were until a caller sets them too.
     */
    private double freight;
    /**
     * totalOtherFee is not summed from otherFeeList here; adding or removing an entry in that list
     * leaves it unchanged.
     */
    private double totalOtherFee;
    private double totalFee;
    /**
     * isBuyInsurance is an int flag; the insurance company, insured amount and rate fields keep
     * their values whatever it holds, so they are not cleared when it changes.
     */
    private int isBuyInsurance;
    private String insuranceCompanyCode;
    private String insuranceCompanyName;
    /**
     * insuredAmountPerVehicle and insuranceRate are separate doubles, and nothing in this class
     * combines them.
     */
    private double insuredAmountPerVehicle;
    private double insuranceRate;
    /**
     * mileage starts at 0.0 and holds only what a caller sets; nothing here measures it from the
     * stop coordinates.
     */
    private double mileage;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getPricingType() {
        return pricingType;
    }

    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }

    public List<TeDeliveryAddressBean> getLoadAddressList() {
        return loadAddressList;
    }

    public void setLoadAddressList(List<TeDeliveryAddressBean> loadAddressList) {
        this.loadAddressList = loadAddressList;
    }

    public List<TeDeliveryAddressBean> getUnloadAddressList() {
        return unloadAddressList;
    }

    public void setUnloadAddressList(List<TeDeliveryAddressBean> unloadAddressList) {
        this.unloadAddressList = unloadAddressList;
    }

    public String getRequiredVehicleType() {
        return requiredVehicleType;
    }

    public void setRequiredVehicleType(String requiredVehicleType) {
        this.requiredVehicleType = requiredVehicleType;
    }

    public String getRequiredVehicleLength() {
        return requiredVehicleLength;
    }

    public void setRequiredVehicleLength(String requiredVehicleLength) {
        this.requiredVehicleLength = requiredVehicleLength;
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

    public String getSettleMode() {
        return settleMode;
    }

    public void setSettleMode(String settleMode) {
        this.settleMode = settleMode;
    }

    public int getIsAddGasCost() {
        return isAddGasCost;
    }

    public void setIsAddGasCost(int isAddGasCost) {
        this.isAddGasCost = isAddGasCost;
    }

    public int getGasCostType() {
        return gasCostType;
    }

    public void setGasCostType(int gasCostType) {
        this.gasCostType = gasCostType;
    }

    public double getGasCostPercent() {
        return gasCostPercent;
    }

    public void setGasCostPercent(double gasCostPercent) {
        this.gasCostPercent = gasCostPercent;
    }

    public double getGasCostAmount() {
        return gasCostAmount;
    }

    public void setGasCostAmount(double gasCostAmount) {
        this.gasCostAmount = gasCostAmount;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getGoodsUnitPrice() {
        return goodsUnitPrice;
    }

    public void setGoodsUnitPrice(double goodsUnitPrice) {
        this.goodsUnitPrice = goodsUnitPrice;
    }

    public double getDriverServiceFee() {
        return driverServiceFee;
    }

    public void setDriverServiceFee(double driverServiceFee) {
        this.driverServiceFee = driverServiceFee;
    }

    public List<TeDeliveryCustomerInfo> getCustomerList() {
        return customerList;
    }

    /**
     * The list setters store the given list itself, not a copy, so edits made later through either
     * reference are visible in both places.
     */
    public void setCustomerList(List<TeDeliveryCustomerInfo> customerList) {
        this.customerList = customerList;
    }

    public List<TeOtherFee> getOtherFeeList() {
        return otherFeeList;
    }

    public void setOtherFeeList(List<TeOtherFee> otherFeeList) {
        this.otherFeeList = otherFeeList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOutProjectRemark() {
        return outProjectRemark;
    }

    public void setOutProjectRemark(String outProjectRemark) {
        this.outProjectRemark = outProjectRemark;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getRoadLossType() {
        return roadLossType;
    }

    public void setRoadLossType(int roadLossType) {
        this.roadLossType = roadLossType;
    }

    public double getRoadLossWeight() {
        return roadLossWeight;
    }

    public void setRoadLossWeight(double roadLossWeight) {
        this.roadLossWeight = roadLossWeight;
    }

    public double getRoadLossProportion() {
        return roadLossProportion;
    }

    public void setRoadLossProportion(double roadLossProportion) {
        this.roadLossProportion = roadLossProportion;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getTotalOtherFee() {
        return totalOtherFee;
    }

    public void setTotalOtherFee(double totalOtherFee) {
        this.totalOtherFee = totalOtherFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public int getIsBuyInsurance() {
        return isBuyInsurance;
    }

    public void setIsBuyInsurance(int isBuyInsurance) {
        this.isBuyInsurance = isBuyInsurance;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public double getInsuredAmountPerVehicle() {
        return insuredAmountPerVehicle;
    }

    public void setInsuredAmountPerVehicle(double insuredAmountPerVehicle) {
        this.insuredAmountPerVehicle = insuredAmountPerVehicle;
    }

    public double getInsuranceRate() {
        return insuranceRate;
    }

    public void setInsuranceRate(double insuranceRate) {
        this.insuranceRate = insuranceRate;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }
}
