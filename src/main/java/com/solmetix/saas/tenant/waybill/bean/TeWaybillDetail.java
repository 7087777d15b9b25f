/*
 * Holds the full state of one waybill: identity and status codes, pricing and road-loss settings,
 * load and unload stops, customers, carrier and other fee lists, gas-cost and rebate settings,
 * driver and vehicle, fee totals, insurance, project, contact and time stamps. It is a flat
 * mutable value object in which each field has one getter and one setter that pass the value
 * through unchanged. No method derives one field from another, so totals such as totalFee or
 * freight are only as current as the last setter call, and changing a list or rate leaves them as
 * they were until a caller sets them again.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A consignor waybill with its stops, carriers and fees (detail, copy, sign)
 */
public class TeWaybillDetail implements Serializable {
    /**
     * id and vehicleWaybillNumber are separate Strings; nothing here ties one to the other or
     * checks either for null.
     */
    private String id;
    private String vehicleWaybillNumber;
    /**
     * waybillStatus, type and sourceType are int codes with no values defined in this class. A
     * fresh instance reads 0 for each, and a caller cannot tell that apart from a real 0 code.
     */
    private int waybillStatus;
    private int type;
    private int sourceType;
    /**
     * pricingType, unitPrice and goodsUnitPrice are stored side by side with no rule linking them
     * here. The prices are doubles, so sums of them carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private int pricingType;
    private double unitPrice;
    private double goodsUnitPrice;
    /**
     * roadLossType, roadLossWeight and roadLossProportion are independent fields. Setting one does
     * not clear or recompute the others, and roadLossAmount further down is not derived from them
     * either.
     */
    private int roadLossType;
    private double roadLossWeight;
    private double roadLossProportion;
    /**
     * Both stop lists are held by reference, so the getter returns the very list the setter
     * received and edits through it change this waybill. Either list is null if never set.
     */
    private List<TeWaybillAddressBean> loadAddressList;
    private List<TeWaybillAddressBean> unloadAddressList;
    /**
     * loadAddressNum and unloadAddressNum are stored counts, not the sizes of the lists above, so
     * they can differ from loadAddressList.size() and unloadAddressList.size().
     */
    private int loadAddressNum;
    private int unloadAddressNum;
    /**
     * Java serialization of an instance writes these lists and their elements too, so every
     * element type must also implement Serializable or the write fails with
     * NotSerializableException.
     */
    private List<TeDeliveryCustomerInfo> customerList;
    /**
     * carrierOtherFeeList and otherFeeList hold different element types, and totalCarrierOtherFee
     * and totalOtherFee below are separate fields, not sums over these lists.
     */
    private List<TeCarrierOtherFee> carrierOtherFeeList;
    private List<TeOtherFee> otherFeeList;
    /**
     * isAddGasCost and gasCostType are ints rather than booleans, so any int is accepted; both
     * default to 0.
     */
    private int isAddGasCost;
    private int gasCostType;
    /**
     * gasCostAmount, gasCostPercent, gasCostRebateAmount and rebatePercent are all kept. No method
     * converts between the amount and percent forms, so both can be set at once and disagree.
     */
    private double gasCostAmount;
    private double gasCostPercent;
    private double gasCostRebateAmount;
    private double rebatePercent;
    /**
     * Both allocation record statuses are int codes defaulting to 0, and no relation to
     * waybillStatus is enforced here.
     */
    private int allocationRecordPaymentStatus;
    private int allocationRecordCreateStatus;
    /**
     * Driver name, phone and licence number are plain Strings, stored as given without formatting
     * or checks.
     */
    private String driverName;
    private String driverPhone;
    private String numberLicense;
    /**
     * carrierTotalFee and totalCarrierFee are separate fields, each with its own accessors, so
     * setting one leaves the other unchanged.
     */
    private double carrierTotalFee;
    private double totalCarrierFee;
    private double totalCarrierOtherFee;
    /**
     * totalFee, freight, roundUpAmount, roadLossAmount and totalOtherFee are stored results. This
     * class never computes totalFee from the parts, so after any part changes a caller must set
     * the total again.
     */
    private double totalFee;
    private double freight;
    private double roundUpAmount;
    private double roadLossAmount;
    private double totalOtherFee;
    private double driverServiceFee;
    /**
     * The pair isDriverServiceFeePaid/setDriverServiceFeePaid maps to a bean property named
     * driverServiceFeePaid, so tools that follow bean naming drop the is prefix; the field
     * defaults to false.
     */
    private boolean isDriverServiceFeePaid;
    /**
     * loadTime, createTime, publishTime, acceptTime and updateTime are all Strings with no format
     * or order checked, so comparing them as times needs parsing first.
     */
    private String loadTime;
    /**
     * settleMode is a String while the type codes in this class are ints; TeProjectInfo carries a
     * String settleMode too.
     */
    private String settleMode;
    private int applyPayStatus;
    /**
     * isBuyInsurance and insuranceStatus are int codes. The insurance fields after them stay
     * stored even when isBuyInsurance is 0, since no setter clears them.
     */
    private int isBuyInsurance;
    private int insuranceStatus;
    /**
     * A stored double; no premium is derived from it and insuranceRate in this class.
     */
    private double insuredAmountPerVehicle;
    /**
     * insuranceRate, insuranceCompanyName and insuranceCompanyCode match the rate, name and code
     * of TeInsuranceCompanyBean, so a chosen company is copied in with three setter calls.
     */
    private double insuranceRate;
    private String insuranceCompanyName;
    private String insuranceCompanyCode;
    private String createTime;
    /**
     * projectId and projectName are set separately, so keeping them consistent with one
     * TeProjectInfo is up to the caller.
     */
    private String projectId;
    private String projectName;
    /**
     * outProjectRemark, relationId and remark are free Strings with no length or content limits in
     * this class.
     */
    private String outProjectRemark;
    private String contactName;
    private String contactPhone;
    private String relationId;
    private String remark;
    /**
     * mileage defaults to 0.0, so a real 0 cannot be told apart from an unset value.
     */
    private double mileage;
    private String publishTime;
    private String acceptTime;
    private String updateTime;
    /**
     * requiredVehicleType and requiredVehicleLength are Strings, so any numeric length must be
     * parsed before comparison.
     */
    private String requiredVehicleType;
    private String requiredVehicleLength;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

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

    public List<TeWaybillAddressBean> getLoadAddressList() {
        return loadAddressList;
    }

    /**
     * Keeps the caller's list object as is, so later changes to that list show through
     * getLoadAddressList.
     */
    public void setLoadAddressList(List<TeWaybillAddressBean> loadAddressList) {
        this.loadAddressList = loadAddressList;
    }

    public List<TeWaybillAddressBean> getUnloadAddressList() {
        return unloadAddressList;
    }

    public void setUnloadAddressList(List<TeWaybillAddressBean> unloadAddressList) {
        this.unloadAddressList = unloadAddressList;
    }

    public int getLoadAddressNum() {
        return loadAddressNum;
    }

    public void setLoadAddressNum(int loadAddressNum) {
        this.loadAddressNum = loadAddressNum;
    }

    public int getUnloadAddressNum() {
        return unloadAddressNum;
    }

    public void setUnloadAddressNum(int unloadAddressNum) {
        this.unloadAddressNum = unloadAddressNum;
    }

    public List<TeDeliveryCustomerInfo> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<TeDeliveryCustomerInfo> customerList) {
        this.customerList = customerList;
    }

    public List<TeCarrierOtherFee> getCarrierOtherFeeList() {
        return carrierOtherFeeList;
    }

    public void setCarrierOtherFeeList(List<TeCarrierOtherFee> carrierOtherFeeList) {
        this.carrierOtherFeeList = carrierOtherFeeList;
    }

    public List<TeOtherFee> getOtherFeeList() {
        return otherFeeList;
    }

    /**
     * Like the other list setters, it stores the reference unchanged and accepts null.
     */
    public void setOtherFeeList(List<TeOtherFee> otherFeeList) {
        this.otherFeeList = otherFeeList;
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

    public double getGasCostAmount() {
        return gasCostAmount;
    }

    public void setGasCostAmount(double gasCostAmount) {
        this.gasCostAmount = gasCostAmount;
    }

    public double getGasCostPercent() {
        return gasCostPercent;
    }

    public void setGasCostPercent(double gasCostPercent) {
        this.gasCostPercent = gasCostPercent;
    }

    public double getGasCostRebateAmount() {
        return gasCostRebateAmount;
    }

    public void setGasCostRebateAmount(double gasCostRebateAmount) {
        this.gasCostRebateAmount = gasCostRebateAmount;
    }

    public double getRebatePercent() {
        return rebatePercent;
    }

    public void setRebatePercent(double rebatePercent) {
        this.rebatePercent = rebatePercent;
    }

    public int getAllocationRecordPaymentStatus() {
        return allocationRecordPaymentStatus;
    }

    public void setAllocationRecordPaymentStatus(int allocationRecordPaymentStatus) {
        this.allocationRecordPaymentStatus = allocationRecordPaymentStatus;
    }

    public int getAllocationRecordCreateStatus() {
        return allocationRecordCreateStatus;
    }

    public void setAllocationRecordCreateStatus(int allocationRecordCreateStatus) {
        this.allocationRecordCreateStatus = allocationRecordCreateStatus;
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

    public String getNumberLicense() {
        return numberLicense;
    }

    public void setNumberLicense(String numberLicense) {
        this.numberLicense = numberLicense;
    }

    public double getCarrierTotalFee() {
        return carrierTotalFee;
    }

    public void setCarrierTotalFee(double carrierTotalFee) {
        this.carrierTotalFee = carrierTotalFee;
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

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getRoundUpAmount() {
        return roundUpAmount;
    }

    public void setRoundUpAmount(double roundUpAmount) {
        this.roundUpAmount = roundUpAmount;
    }

    public double getRoadLossAmount() {
        return roadLossAmount;
    }

    public void setRoadLossAmount(double roadLossAmount) {
        this.roadLossAmount = roadLossAmount;
    }

    public double getTotalOtherFee() {
        return totalOtherFee;
    }

    public void setTotalOtherFee(double totalOtherFee) {
        this.totalOtherFee = totalOtherFee;
    }

    public double getDriverServiceFee() {
        return driverServiceFee;
    }

    public void setDriverServiceFee(double driverServiceFee) {
        this.driverServiceFee = driverServiceFee;
    }

    public boolean isDriverServiceFeePaid() {
        return isDriverServiceFeePaid;
    }

    public void setDriverServiceFeePaid(boolean isDriverServiceFeePaid) {
        this.isDriverServiceFeePaid = isDriverServiceFeePaid;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public String getSettleMode() {
        return settleMode;
    }

    public void setSettleMode(String settleMode) {
        this.settleMode = settleMode;
    }

    public int getApplyPayStatus() {
        return applyPayStatus;
    }

    public void setApplyPayStatus(int applyPayStatus) {
        this.applyPayStatus = applyPayStatus;
    }

    public int getIsBuyInsurance() {
        return isBuyInsurance;
    }

    public void setIsBuyInsurance(int isBuyInsurance) {
        this.isBuyInsurance = isBuyInsurance;
    }

    public int getInsuranceStatus() {
        return insuranceStatus;
    }

    public void setInsuranceStatus(int insuranceStatus) {
        this.insuranceStatus = insuranceStatus;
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

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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
}
