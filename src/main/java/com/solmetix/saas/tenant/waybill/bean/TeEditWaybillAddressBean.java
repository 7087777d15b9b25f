/*
 * Holds the location part of one stop for a stop edit: an id, province, city, county, street
 * location and a coordinate pair. It carries only these location fields of TeDeliveryAddressBean,
 * with no contact, planned time, goods or customers, so those values are not part of it.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * A stop sent when editing the stops of a waybill
 */
public class TeEditWaybillAddressBean implements Serializable {
    private String id;
    private String province;
    private String city;
    private String county;
    private String location;
    /**
     * Coordinates are Strings, stored unparsed and unchecked, and a new instance has them null
     * until set.
     */
    private String longitude;
    private String latitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
