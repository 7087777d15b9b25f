/*
 * Holds one remembered address choice: a short display name, a fuller name, and the three indexes
 * picked at province, city and area level of a selector. The indexes are list positions, not ids,
 * so they only point at the right entries against the same list order they were taken from.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * One address of the goods hall's address history (cache_address_history): shown and filter names, and the selector positions.
 */
public class DrAddressCacheBean implements Serializable {
    private String simpleName;
    private String detailName;
    private int provincePos;
    private int cityPos;
    private int areaPos;

    /**
     * Leaves both names null and every position 0, which reads the same as picking the first entry
     * at each level.
     */
    public DrAddressCacheBean() {
    }

    public DrAddressCacheBean(String simpleName, String detailName, int provincePos, int cityPos, int areaPos) {
        this.simpleName = simpleName;
        this.detailName = detailName;
        this.provincePos = provincePos;
        this.cityPos = cityPos;
        this.areaPos = areaPos;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public int getProvincePos() {
        return provincePos;
    }

    public void setProvincePos(int provincePos) {
        this.provincePos = provincePos;
    }

    public int getCityPos() {
        return cityPos;
    }

    public void setCityPos(int cityPos) {
        this.cityPos = cityPos;
    }

    public int getAreaPos() {
        return areaPos;
    }

    public void setAreaPos(int areaPos) {
        this.areaPos = areaPos;
    }
}
