/*
 * Holds one saved address as plain mutable properties: a record id, a contact name and phone, the
 * province, city, county and street location, a type label and a coordinate pair, each read and
 * written through a matching getter and setter with no checks.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * A common address
 */
public class TeAddressInfo implements Serializable {
    /**
     * Every field is a String, so a new instance starts with all of them null, and the setters
     * store null or any text as given.
     */
    private String id;
    private String contactName;
    private String contactPhone;
    private String province;
    private String city;
    private String county;
    private String location;
    /**
     * The address type is kept here as display text, whereas TeDeliveryAddressBean keeps an int
     * addressType, so moving between the two needs an explicit mapping by the caller.
     */
    private String addressTypeName;
    /**
     * Latitude and longitude are Strings, so nothing here parses or range-checks them, and a
     * malformed value is stored as is.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAddressTypeName() {
        return addressTypeName;
    }

    public void setAddressTypeName(String addressTypeName) {
        this.addressTypeName = addressTypeName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
