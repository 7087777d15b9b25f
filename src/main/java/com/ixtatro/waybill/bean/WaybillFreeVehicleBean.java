/*
 * Describes one vehicle: its plate, status and body details, all as strings with plain getters and
 * setters. No method reads one field to compute another. Unlike the waybill beans, this class is
 * not Serializable.
 */
package com.ixtatro.waybill.bean;

public class WaybillFreeVehicleBean {
    /**
     * 状态
     */
    private String status;
    /**
     * 车牌号
     */
    private String numberLicense;
    /**
     * id
     */
    private String id;
    /**
     * 车辆分类
     */
    private String vehicleCategory;
    /**
     * 车辆形式
     */
    private String vehicleUseType;
    /**
     * 车辆高
     */
    private String vehicleHigh;

    /**
     * 车辆宽
     */
    private String vehicleWidth;

    /**
     * 车辆长
     */
    private String vehicleLength;
    /**
     * 车辆核载
     */
    private String approvedLoad;
    /**
     * 车辆颜色
     */
    private String vehicleColor;
    /**
     * 车辆能源类型
     */
    private String vehicleEnergyType;
    /**
     * 车辆类型
     */
    private String vehicleType;


    /**
     * boxType, like every field here, is null until its setter runs, and no default or validation
     * applies.
     */
    private String boxType;

    /**
     * approvedLoad and the three dimensions are strings, so numeric comparison needs parsing and a
     * null check. This class fixes no unit for them.
     */
    public String getApprovedLoad() {
        return approvedLoad;
    }

    public String getBoxType() {
        return boxType;
    }

    public String getId() {
        return id;
    }

    /**
     * numberLicense has the same name as WaybillBean's plate field but is stored separately, and
     * neither class references the other.
     */
    public String getNumberLicense() {
        return numberLicense;
    }

    /**
     * status is a String here while WaybillBean uses an int waybillStatus, so the two cannot be
     * compared without conversion.
     */
    public String getStatus() {
        return status;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public String getVehicleHigh() {
        return vehicleHigh;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    /**
     * vehicleType, vehicleCategory and vehicleUseType are independent strings, and nothing here
     * keeps them consistent with each other.
     */
    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleUseType() {
        return vehicleUseType;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setApprovedLoad(String approvedLoad) {
        this.approvedLoad = approvedLoad;
    }

    public void setBoxType(String boxType) {
        this.boxType = boxType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumberLicense(String numberLicense) {
        this.numberLicense = numberLicense;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleEnergyType(String vehicleEnergyType) {
        this.vehicleEnergyType = vehicleEnergyType;
    }

    public void setVehicleHigh(String vehicleHigh) {
        this.vehicleHigh = vehicleHigh;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleUseType(String vehicleUseType) {
        this.vehicleUseType = vehicleUseType;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }
}
