/*
 * Carries one address stop of a waybill as a mutable, Serializable record: planned and actual
 * position, timing, contact, goods totals and image references. Every member is a plain field with
 * a getter and setter. No method reads or checks another field, so callers own any consistency,
 * such as between planned and actual coordinates. No serialVersionUID is declared, so Java
 * computes one from the class shape. Adding, removing or retyping a field therefore breaks reading
 * instances serialized before the change.
 */
package com.ixtatro.waybill.bean;

import java.io.Serializable;

public class WaybillAddressInfoBean implements Serializable {
    private String acceptTime;
    /**
     * Both coordinate pairs are kept as strings: the actual pair here and the planned latitude and
     * longitude below. Callers must parse them and handle null when a field was never set.
     */
    private String actualLatitude;
    private String actualLayTime;
    private String actualLongitude;
    /**
     * The int codes addressType, currentNum, holderType and status are 0 when unset, so 0 cannot
     * be told apart from a missing value.
     */
    private int addressType;
    private String city;
    private String contactName;
    private String contactPhone;
    private String county;
    private int currentNum;

    /**
     * documentImages and images are each a single string, not a list. This class does no
     * splitting, so a string holding several references is kept whole.
     */
    private String documentImages;
    /**
     * The goods totals are strings, not numbers. Arithmetic on them needs parsing, and an unset
     * value is null rather than zero.
     */
    private String goodsTotalVolume;
    private String goodsTotalWeight;
    private int holderType;
    private String id;
    private String images;

    private String latitude;
    private String location;
    private String longitude;
    private String planLayTime;
    private String province;

    private int status;
    /**
     * tenantId is stored per address object, and nothing here ties it to the tenantId held by
     * WaybillBean.
     */
    private String tenantId;

    /**
     * The accessor pair is isHide and setHide, so JavaBeans introspection sees a property named
     * hide, not isHide.
     */
    private boolean isHide;

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getActualLatitude() {
        return actualLatitude;
    }

    public String getActualLayTime() {
        return actualLayTime;
    }

    public String getActualLongitude() {
        return actualLongitude;
    }

    public int getAddressType() {
        return addressType;
    }

    public String getCity() {
        return city;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCounty() {
        return county;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public String getDocumentImages() {
        return documentImages;
    }

    public String getGoodsTotalVolume() {
        return goodsTotalVolume;
    }

    public String getGoodsTotalWeight() {
        return goodsTotalWeight;
    }

    public int getHolderType() {
        return holderType;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlanLayTime() {
        return planLayTime;
    }

    public String getProvince() {
        return province;
    }

    public int getStatus() {
        return status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setActualLatitude(String actualLatitude) {
        this.actualLatitude = actualLatitude;
    }

    public void setActualLayTime(String actualLayTime) {
        this.actualLayTime = actualLayTime;
    }

    public void setActualLongitude(String actualLongitude) {
        this.actualLongitude = actualLongitude;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public void setDocumentImages(String documentImages) {
        this.documentImages = documentImages;
    }

    public void setGoodsTotalVolume(String goodsTotalVolume) {
        this.goodsTotalVolume = goodsTotalVolume;
    }

    public void setGoodsTotalWeight(String goodsTotalWeight) {
        this.goodsTotalWeight = goodsTotalWeight;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPlanLayTime(String planLayTime) {
        this.planLayTime = planLayTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
