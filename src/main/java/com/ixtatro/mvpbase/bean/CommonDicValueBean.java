/*
 * Holds one list per dictionary. Nothing here initialises the lists, so a getter returns null for
 * any dictionary that was not set.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Dictionary values of system/tms/dict_value/query_by_codes, one list per dictionary name.
 */
public class CommonDicValueBean implements Serializable {
    private List<DicValueBean> vehicleLength;
    private List<DicValueBean> vehicleModel;
    private List<DicValueBean> goodsType;
    private List<DicValueBean> energy;
    private List<DicValueBean> cars;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this bean.
     */
    public List<DicValueBean> getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(List<DicValueBean> vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public List<DicValueBean> getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(List<DicValueBean> vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public List<DicValueBean> getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(List<DicValueBean> goodsType) {
        this.goodsType = goodsType;
    }

    public List<DicValueBean> getEnergy() {
        return energy;
    }

    public void setEnergy(List<DicValueBean> energy) {
        this.energy = energy;
    }

    public List<DicValueBean> getCars() {
        return cars;
    }

    public void setCars(List<DicValueBean> cars) {
        this.cars = cars;
    }
}
