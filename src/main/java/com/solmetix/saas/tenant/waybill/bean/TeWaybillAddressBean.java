/*
 * Holds one stop of a waybill: its type and position, region and street, coordinates, contact,
 * planned and actual times, status, goods totals, image references and goods list. The same class
 * also carries display state (isHide, footerStatus, time, holderType), so one list of these
 * objects can feed rows of different kinds. Every member is a plain getter or setter. Nothing is
 * derived or validated, so totals and list contents stay exactly as the caller set them.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A stop of a waybill as the detail screen shows it (also its footer/more rows)
 */
public class TeWaybillAddressBean implements Serializable {
    private String id;
    /**
     * addressType and currentNum are int codes with no range given here, and both default to 0.
     */
    private int addressType;
    private int currentNum;
    private String province;
    private String city;
    private String county;
    private String location;
    /**
     * Coordinates are Strings, not numbers, so map or distance code must parse them and handle
     * null or malformed text.
     */
    private String longitude;
    private String latitude;
    private String contactName;
    private String contactPhone;
    /**
     * planLayTime and actualLayTime are text timestamps; no format is enforced here, and nothing
     * checks their order.
     */
    private String planLayTime;
    private String actualLayTime;
    private int status;
    /**
     * goodsTotalWeight and goodsTotalVolume are stored values, not sums over goodsList, so
     * changing the list does not update them.
     */
    private double goodsTotalWeight;
    private double goodsTotalVolume;
    /**
     * images and documentImages each hold image references in a single String, with no format set
     * here.
     */
    private String images;
    private String documentImages;
    /**
     * Stored by reference: the setter keeps the caller's list object and the getter returns that
     * same object, so edits through either side show in both.
     */
    private List<TeCustomerGoodsInfo> goodsList;
    /**
     * The pair isHide/setHide exposes this as a bean property named hide, so tools that follow
     * bean naming use that name rather than isHide.
     */
    private boolean isHide;
    private int footerStatus;
    private String time;
    /**
     * holderType is an int with no values defined in this class and reads 0 on a fresh object, the
     * same as footerStatus.
     */
    private int holderType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAddressType() {
        return addressType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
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

    public String getPlanLayTime() {
        return planLayTime;
    }

    public void setPlanLayTime(String planLayTime) {
        this.planLayTime = planLayTime;
    }

    public String getActualLayTime() {
        return actualLayTime;
    }

    public void setActualLayTime(String actualLayTime) {
        this.actualLayTime = actualLayTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getGoodsTotalWeight() {
        return goodsTotalWeight;
    }

    public void setGoodsTotalWeight(double goodsTotalWeight) {
        this.goodsTotalWeight = goodsTotalWeight;
    }

    public double getGoodsTotalVolume() {
        return goodsTotalVolume;
    }

    public void setGoodsTotalVolume(double goodsTotalVolume) {
        this.goodsTotalVolume = goodsTotalVolume;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getDocumentImages() {
        return documentImages;
    }

    public void setDocumentImages(String documentImages) {
        this.documentImages = documentImages;
    }

    public List<TeCustomerGoodsInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<TeCustomerGoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean isHide) {
        this.isHide = isHide;
    }

    public int getFooterStatus() {
        return footerStatus;
    }

    public void setFooterStatus(int footerStatus) {
        this.footerStatus = footerStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
