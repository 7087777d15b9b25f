/*
 * Holds the full detail of one goods offer: goods lines as GoodsGoodsList items, extra fees as
 * GoodsOtherFeeBean items, an address list, tenant details, gas-cost and road-loss settings,
 * prices, totals and status codes. All members are plain getters and setters with no checks, and
 * no field is derived from another. Totals, counts and lists therefore agree only if whoever fills
 * the object makes them agree. Total volume, total weight and unit price, which are doubles in
 * GoodsResourceBean, are strings here.
 */
package com.ixtatro.goods.bean;

import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.mvpbase.bean.DriverCompanyInfoBean;

import java.util.List;

public class GoodsResourceInfoData {
    private String allGoodsName;
    /**
     * Status, type and flag fields are ints with no constants or checks here. When unset they read
     * as 0, which cannot be told apart from a real code of 0.
     */
    private int allocationRecordCreateStatus;
    /**
     * The three gas-cost amounts are doubles, while the other money values in this class are
     * strings. Combining them means parsing the strings first.
     */
    private double gasCostAmount;
    private double gasCostPercent;
    private double gasCostRebateAmount;
    private int gasCostType;
    private String goodsTotalVolume;
    private String goodsTotalWeight;
    /**
     * goodsUnitPrice and unitPrice are two separate fields with their own setters; setting one
     * leaves the other unchanged.
     */
    private String goodsUnitPrice;
    private String id;
    private int isAddGasCost;
    /**
     * loadAddressNum and unloadAddressNum are not counted from addressList, so they can differ
     * from its size.
     */
    private int loadAddressNum;
    private int pricingType;
    private String remark;
    private String requiredVehicleLength;
    private String requiredVehicleType;
    /**
     * Road-loss proportion and weight are strings and roadLossType is an int. None of them is
     * applied to the goods weights in this class.
     */
    private String roadLossProportion;
    private int roadLossType;
    private String roadLossWeight;
    private String tenantId;
    private DriverCompanyInfoBean tenantInfo;
    /**
     * totalFee and totalOtherFee are stored as given and are not summed from otherFeeList. Adding
     * or removing fees in that list leaves both totals unchanged.
     */
    private String totalFee;
    private String totalOtherFee;
    private int type;
    private String unitPrice;
    private int unloadAddressNum;
    private String vehicleWaybillNumber;
    private int waybillStatus;
    /**
     * The three lists are null until set. Their getters return the stored list itself, so changes
     * a caller makes to a returned list are seen by this object.
     */
    private List<WaybillAddressInfoBean> addressList;
    private List<GoodsGoodsList> goodsList;
    private List<GoodsOtherFeeBean> otherFeeList;
    public List<WaybillAddressInfoBean> getAddressList() {
        return addressList;
    }

    public String getAllGoodsName() {
        return allGoodsName;
    }

    public int getAllocationRecordCreateStatus() {
        return allocationRecordCreateStatus;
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

    public List<GoodsGoodsList> getGoodsList() {
        return goodsList;
    }

    public String getGoodsTotalVolume() {
        return goodsTotalVolume;
    }

    public String getGoodsTotalWeight() {
        return goodsTotalWeight;
    }

    public String getGoodsUnitPrice() {
        return goodsUnitPrice;
    }

    public String getId() {
        return id;
    }

    public int getIsAddGasCost() {
        return isAddGasCost;
    }

    public int getLoadAddressNum() {
        return loadAddressNum;
    }

    public List<GoodsOtherFeeBean> getOtherFeeList() {
        return otherFeeList;
    }

    public int getPricingType() {
        return pricingType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequiredVehicleLength() {
        return requiredVehicleLength;
    }

    public String getRequiredVehicleType() {
        return requiredVehicleType;
    }

    public String getRoadLossProportion() {
        return roadLossProportion;
    }

    public int getRoadLossType() {
        return roadLossType;
    }

    public String getRoadLossWeight() {
        return roadLossWeight;
    }

    public String getTenantId() {
        return tenantId;
    }

    public DriverCompanyInfoBean getTenantInfo() {
        return tenantInfo;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getTotalOtherFee() {
        return totalOtherFee;
    }

    public int getType() {
        return type;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public int getUnloadAddressNum() {
        return unloadAddressNum;
    }

    public String getVehicleWaybillNumber() {
        return vehicleWaybillNumber;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setAddressList(List<WaybillAddressInfoBean> addressList) {
        this.addressList = addressList;
    }

    public void setAllGoodsName(String allGoodsName) {
        this.allGoodsName = allGoodsName;
    }

    public void setAllocationRecordCreateStatus(int allocationRecordCreateStatus) {
        this.allocationRecordCreateStatus = allocationRecordCreateStatus;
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

    public void setGoodsList(List<GoodsGoodsList> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsTotalVolume(String goodsTotalVolume) {
        this.goodsTotalVolume = goodsTotalVolume;
    }

    public void setGoodsTotalWeight(String goodsTotalWeight) {
        this.goodsTotalWeight = goodsTotalWeight;
    }

    public void setGoodsUnitPrice(String goodsUnitPrice) {
        this.goodsUnitPrice = goodsUnitPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAddGasCost(int isAddGasCost) {
        this.isAddGasCost = isAddGasCost;
    }

    public void setLoadAddressNum(int loadAddressNum) {
        this.loadAddressNum = loadAddressNum;
    }

    public void setOtherFeeList(List<GoodsOtherFeeBean> otherFeeList) {
        this.otherFeeList = otherFeeList;
    }

    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequiredVehicleLength(String requiredVehicleLength) {
        this.requiredVehicleLength = requiredVehicleLength;
    }

    public void setRequiredVehicleType(String requiredVehicleType) {
        this.requiredVehicleType = requiredVehicleType;
    }

    public void setRoadLossProportion(String roadLossProportion) {
        this.roadLossProportion = roadLossProportion;
    }

    public void setRoadLossType(int roadLossType) {
        this.roadLossType = roadLossType;
    }

    public void setRoadLossWeight(String roadLossWeight) {
        this.roadLossWeight = roadLossWeight;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantInfo(DriverCompanyInfoBean tenantInfo) {
        this.tenantInfo = tenantInfo;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalOtherFee(String totalOtherFee) {
        this.totalOtherFee = totalOtherFee;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnloadAddressNum(int unloadAddressNum) {
        this.unloadAddressNum = unloadAddressNum;
    }

    public void setVehicleWaybillNumber(String vehicleWaybillNumber) {
        this.vehicleWaybillNumber = vehicleWaybillNumber;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

}
