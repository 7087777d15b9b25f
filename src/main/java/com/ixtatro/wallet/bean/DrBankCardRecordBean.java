/*
 * Holds one bank or branch record as a serializable object. Getters for bank, city, district,
 * lname and province return "" whenever StringUtils.isEmpty reports the stored value empty, so
 * callers can concatenate or display them without null checks. Every other getter returns the raw
 * field, which may be null. Latitude and longitude are kept as text.
 */
package com.ixtatro.wallet.bean;

import com.ixtatro.mvpbase.utils.StringUtils;

import java.io.Serializable;

public class DrBankCardRecordBean implements Serializable {
    private String bank;
    private String city;
    private String district;
    private String lname;
    private String province;
    private String tel;
    private String addr;
    private String bankcode;
    private String isHead;
    /**
     * lat and lng are strings, so any map or distance use must parse them first.
     */
    private String lat;
    private String lng;


    public String getBank() {
        // For example, a null bank gives "", while "ABC" is returned unchanged.
        return StringUtils.isEmpty(bank) ? "" : bank;
    }

    public String getCity() {
        return StringUtils.isEmpty(city) ? "" : city;
    }

    public String getDistrict() {
        return StringUtils.isEmpty(district) ? "" : district;
    }

    public String getLname() {
        return StringUtils.isEmpty(lname) ? "" : lname;
    }

    public String getProvince() {
        return StringUtils.isEmpty(province) ? "" : province;
    }

    /**
     * Unlike the five name getters above, this getter and those below return null when the value
     * was never set.
     */
    public String getAddr() {
        return addr;
    }

    public String getBankcode() {
        return bankcode;
    }

    public String getIsHead() {
        return isHead;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getTel() {
        return tel;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIsHead(String isHead) {
        this.isHead = isHead;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
