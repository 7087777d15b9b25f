/*
 * Holds the summary of one listed goods offer: load and unload addresses with their counts, the
 * first load point's coordinates, total weight and volume, price fields and the publishing tenant.
 * Every field is set and read through plain accessors, with no checks and no derived values.
 * GoodsResourceData collects these objects in its records list. The totals and unit price are
 * doubles here, while GoodsResourceInfoData keeps the matching values as strings.
 */
package com.ixtatro.goods.bean;

public class GoodsResourceBean {
    private String allGoodsName;
    /**
     * distance is stored as text and is not computed from the coordinates; it holds whatever
     * string was set.
     */
    private String distance;
    private String firstLoadAddress;
    /**
     * Latitude and longitude are doubles that default to 0.0. An unset position therefore reads as
     * 0.0, 0.0 and cannot be told apart from a real point at those coordinates.
     */
    private double firstLoadLatitude;
    private double firstLoadLongitude;
    private double goodsTotalVolume;
    private double goodsTotalWeight;
    private String lastUnloadAddress;
    private String loadAddress;
    /**
     * The load and unload address counts are separate ints; nothing here checks them against the
     * address strings.
     */
    private int loadAddressNum;
    /**
     * pricingType and type are plain ints with no constants or range checks here, and they read as
     * 0 when unset.
     */
    private int pricingType;
    private String publishTime;
    private String tenantId;
    private String tenantName;
    private int type;
    private double unitPrice;
    private String unloadAddress;
    private int unloadAddressNum;
    /**
     * vehicleWayBillId has a capital B, unlike vehicleWaybillNumber, and its accessors use the
     * same spelling. Any name-based mapping has to match it exactly.
     */
    private String vehicleWayBillId;
    private String vehicleWaybillNumber;

    public void setFirstLoadLatitude(double firstLoadLatitude) {
        this.firstLoadLatitude = firstLoadLatitude;
    }

    /**
     * A whole-number argument selects this long overload, because long is more specific than
     * double; this includes an int literal such as 30. The value is stored as 30.0, so no fraction
     * can be passed this way.
     */
    public void setFirstLoadLatitude(long latitude) {
        firstLoadLatitude = latitude;
    }

    public String getAllGoodsName() {
        return allGoodsName;
    }

    public String getDistance() {
        return distance;
    }

    public String getFirstLoadAddress() {
        return firstLoadAddress;
    }

    public double getFirstLoadLatitude() {
        return firstLoadLatitude;
    }

    public double getFirstLoadLongitude() {
        return firstLoadLongitude;
    }

    public double getGoodsTotalVolume() {
        return goodsTotalVolume;
    }

    public double getGoodsTotalWeight() {
        return goodsTotalWeight;
    }

    public String getLastUnloadAddress() {
        return lastUnloadAddress;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public int getLoadAddressNum() {
        return loadAddressNum;
    }

    public int getPricingType() {
        return pricingType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public int getType() {
        return type;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public int getUnloadAddressNum() {
        return unloadAddressNum;
    }

    public String getVehicleWayBillId() {
        return vehicleWayBillId;
    }

    public String getVehicleWaybillNumber() {
        return vehicleWaybillNumber;
    }

    public void setAllGoodsName(String allGoodsName) {
        this.allGoodsName = allGoodsName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFirstLoadAddress(String firstLoadAddress) {
        this.firstLoadAddress = firstLoadAddress;
    }

    public void setFirstLoadLongitude(double firstLoadLongitude) {
        this.firstLoadLongitude = firstLoadLongitude;
    }

    public void setGoodsTotalVolume(double goodsTotalVolume) {
        this.goodsTotalVolume = goodsTotalVolume;
    }

    public void setGoodsTotalWeight(double goodsTotalWeight) {
        this.goodsTotalWeight = goodsTotalWeight;
    }

    public void setLastUnloadAddress(String lastUnloadAddress) {
        this.lastUnloadAddress = lastUnloadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public void setLoadAddressNum(int loadAddressNum) {
        this.loadAddressNum = loadAddressNum;
    }

    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public void setUnloadAddressNum(int unloadAddressNum) {
        this.unloadAddressNum = unloadAddressNum;
    }

    public void setVehicleWayBillId(String vehicleWayBillId) {
        this.vehicleWayBillId = vehicleWayBillId;
    }

    public void setVehicleWaybillNumber(String vehicleWaybillNumber) {
        this.vehicleWaybillNumber = vehicleWaybillNumber;
    }
}
