/*
 * Holds one goods row of a stop: names and type codes as text, a count, and value, weight and
 * volume figures, plus a holderType flag. Nothing here derives one figure from another, so totals
 * and per-unit values are each stored exactly as given.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * A goods item of a stop (holderType 0 goods, 1 add row)
 */
public class TeCustomerGoodsInfo implements Serializable {
    private String id;
    private String goodsName;
    private String goodsCode;
    private String goodsType;
    private String goodsTypeCode;
    /**
     * goodsNumber is an int and starts at 0, and the value, weight and volume doubles likewise
     * start at 0.0 until set.
     */
    private int goodsNumber;
    private double goodsValue;
    /**
     * goodsWeight is not computed from goodsNumber and unitWeight: a row with goodsNumber 3 and
     * unitWeight 2.0 keeps whatever goodsWeight was last set, not 6.0, so a caller that changes
     * the count must update the total as well.
     */
    private double goodsWeight;
    private double goodsVolume;
    private double unitWeight;
    private double unitVolume;
    /**
     * holderType starts at 0, so a newly built row reads as 0 until a caller sets another value.
     */
    private int holderType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public double getGoodsValue() {
        return goodsValue;
    }

    public void setGoodsValue(double goodsValue) {
        this.goodsValue = goodsValue;
    }

    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public double getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(double goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public double getUnitWeight() {
        return unitWeight;
    }

    public void setUnitWeight(double unitWeight) {
        this.unitWeight = unitWeight;
    }

    public double getUnitVolume() {
        return unitVolume;
    }

    public void setUnitVolume(double unitVolume) {
        this.unitVolume = unitVolume;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
