/*
 * Describes one vehicle waybill: identifiers, int status and pricing codes, load and unload
 * addresses and times, goods names, a unit price and a driver service fee. Most fields are public
 * and also have getters and setters, so code can change them either way, with no check on either
 * route. The private fields firstLoadAddress, lastUnloadAddress, nextOperateTime,
 * isDriverServiceFeePaid and tenantName are reachable only through their accessors.
 * WaybillInfoData extends this class and WaybillData holds a list of it, so renaming a field here
 * affects both. The class is Serializable without a declared serialVersionUID, so changing its
 * fields breaks reading instances serialized before the change.
 */
package com.ixtatro.waybill.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class WaybillBean implements Serializable {
    /**
     * 运费类型
     */
    public int pricingType;
    /**
     * 运单状态
     */
    public int waybillStatus;
    /**
     * 租户ID
     */
    public String tenantId;
    /**
     * 车辆运单ID
     */
    public String vehicleWayBillId;
    /**
     * 车辆运单号
     */
    public String vehicleWaybillNumber;
    /**
     * 车牌号码
     */
    public String numberLicense;
    /**
     * 装货地址
     */
    public String loadAddress;
    /**
     * 装货地址数量
     */
    public int loadAddressNum;
    /**
     * 卸货地址
     */
    public String unloadAddress;
    /**
     * 卸货地址数量
     */
    public int unloadAddressNum;
    /**
     * 装货时间
     */
    public String loadTime;
    /**
     * type is a free-form string, unlike the int codes pricingType and waybillStatus above, and
     * nothing here restricts its values.
     */
    public String type;

    public String vehicleId;

    /**
     * id and vehicleWayBillId are separate fields with no rule linking them here, so callers must
     * choose which identifier they read.
     */
    public String id;

    public int orderSourceType;
    /**
     * driverServiceFee is a BigDecimal, so it keeps exact decimal values. unitPrice below is a
     * string and needs parsing. Both are null until set.
     */
    public BigDecimal driverServiceFee;


    /**
     * 是否可以装货
     */
    public int isCanLoad;
    public String unitPrice;
    public String allGoodsName;
    /**
     * 卸货时间
     */
    public String unloadTime;
    /**
     * firstLoadAddress and lastUnloadAddress are stored apart from loadAddress and unloadAddress.
     * No code here derives one from the other, so they can disagree.
     */
    private String firstLoadAddress;
    private String lastUnloadAddress;
    private String nextOperateTime;
    /**
     * 是否支付司机服务费
     */
    private boolean isDriverServiceFeePaid;

    /**
     * 租户名称
     */
    private String tenantName;

    /**
     * Leaves int fields at 0, booleans false and references null. The second constructor differs
     * only by setting waybillStatus.
     */
    public WaybillBean() {
    }

    public WaybillBean(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public String getAllGoodsName() {
        return allGoodsName;
    }

    public BigDecimal getDriverServiceFee() {
        return driverServiceFee;
    }

    public String getFirstLoadAddress() {
        return firstLoadAddress;
    }

    public String getId() {
        return id;
    }

    /**
     * isCanLoad is an int, not a boolean, so this class gives no meaning to any nonzero value, and
     * 0 is also the unset default.
     */
    public int getIsCanLoad() {
        return isCanLoad;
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

    public String getLoadTime() {
        return loadTime;
    }

    public String getNextOperateTime() {
        return nextOperateTime;
    }

    public String getNumberLicense() {
        return numberLicense;
    }

    public int getOrderSourceType() {
        return orderSourceType;
    }

    public int getPricingType() {
        return this.pricingType;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getType() {
        return type;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public int getUnloadAddressNum() {
        return unloadAddressNum;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleWayBillId() {
        return vehicleWayBillId;
    }

    public String getVehicleWaybillNumber() {
        return vehicleWaybillNumber;
    }

    public int getWaybillStatus() {
        return this.waybillStatus;
    }

    /**
     * The getter isDriverServiceFeePaid and the setter setDriverServiceFeePaid form a bean
     * property named driverServiceFeePaid.
     */
    public boolean isDriverServiceFeePaid() {
        return isDriverServiceFeePaid;
    }

    public void setAllGoodsName(String allGoodsName) {
        this.allGoodsName = allGoodsName;
    }

    public void setDriverServiceFee(BigDecimal driverServiceFee) {
        this.driverServiceFee = driverServiceFee;
    }

    public void setDriverServiceFeePaid(boolean driverServiceFeePaid) {
        isDriverServiceFeePaid = driverServiceFeePaid;
    }

    public void setFirstLoadAddress(String firstLoadAddress) {
        this.firstLoadAddress = firstLoadAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Because the getter is getIsCanLoad, bean introspection names this property isCanLoad. This
     * differs from the boolean style used for the service-fee flag.
     */
    public void setIsCanLoad(int isCanLoad) {
        this.isCanLoad = isCanLoad;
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

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public void setNextOperateTime(String nextOperateTime) {
        this.nextOperateTime = nextOperateTime;
    }

    public void setNumberLicense(String numberLicense) {
        this.numberLicense = numberLicense;
    }

    public void setOrderSourceType(int orderSourceType) {
        this.orderSourceType = orderSourceType;
    }

    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public void setUnloadAddressNum(int unloadAddressNum) {
        this.unloadAddressNum = unloadAddressNum;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleWayBillId(String vehicleWayBillId) {
        this.vehicleWayBillId = vehicleWayBillId;
    }

    public void setVehicleWaybillNumber(String vehicleWaybillNumber) {
        this.vehicleWaybillNumber = vehicleWaybillNumber;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }
}
