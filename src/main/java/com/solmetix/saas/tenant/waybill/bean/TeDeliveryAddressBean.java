/*
 * Holds one load or unload stop of a waybill draft: location and coordinates, a planned time, a
 * contact, and nested lists of goods rows and carrier customers for that stop. addressType is an
 * int code whose values are set by callers and not checked here. Getters and setters pass the
 * stored list references straight through, so the bean shares its lists with whoever supplied or
 * read them.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A load or unload stop of a waybill being created (holderType 0 stop, 1 add row)
 */
public class TeDeliveryAddressBean implements Serializable {
    private String id;
    /**
     * addressType starts at 0; this class neither defines nor checks its values.
     */
    private int addressType;
    private String province;
    private String city;
    private String county;
    private String location;
    private String longitude;
    private String latitude;
    /**
     * planLayTime is kept as text, so its format is whatever the caller writes; nothing here
     * parses it.
     */
    private String planLayTime;
    private String contactName;
    private String contactPhone;
    /**
     * goodsList starts null rather than empty, so code iterating it needs a null check; Java
     * serialization of this bean also needs the list implementation to be serializable, while the
     * TeCustomerGoodsInfo elements already are.
     */
    private List<TeCustomerGoodsInfo> goodsList;
    private List<TeDeliveryCustomerInfo> customerList;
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

    public String getPlanLayTime() {
        return planLayTime;
    }

    public void setPlanLayTime(String planLayTime) {
        this.planLayTime = planLayTime;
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

    public List<TeCustomerGoodsInfo> getGoodsList() {
        return goodsList;
    }

    /**
     * The setter stores the given list itself, not a copy, so later changes to that list show up
     * in this bean.
     */
    public void setGoodsList(List<TeCustomerGoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public List<TeDeliveryCustomerInfo> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<TeDeliveryCustomerInfo> customerList) {
        this.customerList = customerList;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
