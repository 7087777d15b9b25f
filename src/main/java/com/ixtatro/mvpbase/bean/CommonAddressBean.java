/*
 * Holds the area data as three flat lists linked by ids, plus full-name records. AreaSelectPop
 * reads the province, city and area lists and filters cities and areas by parent_id.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The cached area lists the area picker offers: provinces, cities, districts and full names.
 */
public class CommonAddressBean implements Serializable {
    private List<CommonChildAddressBean> province;
    private List<CommonChildAddressBean> city;
    private List<CommonChildAddressBean> area;
    /**
     * Unlike the other three lists, these are CommonAreaBean records that carry names, not ids.
     */
    private List<CommonAreaBean> fullName;

    /**
     * Any of these getters returns null until its setter runs; AreaSelectPop's children() treats
     * null as an empty list.
     */
    public List<CommonChildAddressBean> getProvince() {
        return province;
    }

    public void setProvince(List<CommonChildAddressBean> province) {
        this.province = province;
    }

    public List<CommonChildAddressBean> getCity() {
        return city;
    }

    public void setCity(List<CommonChildAddressBean> city) {
        this.city = city;
    }

    public List<CommonChildAddressBean> getArea() {
        return area;
    }

    public void setArea(List<CommonChildAddressBean> area) {
        this.area = area;
    }

    public List<CommonAreaBean> getFullName() {
        return fullName;
    }

    public void setFullName(List<CommonAreaBean> fullName) {
        this.fullName = fullName;
    }
}
