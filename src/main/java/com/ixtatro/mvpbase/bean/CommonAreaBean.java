/*
 * Value object whose equality and hash use all four strings. Two beans with the same names are
 * therefore equal, and they collapse to one entry as a HashSet member or HashMap key.
 */
package com.ixtatro.mvpbase.bean;

import java.util.Objects;

/**
 * An area with its city and province names, and the three joined as its full name.
 */
public class CommonAreaBean {
    private String province;
    private String city;
    private String area;
    /**
     * Set on its own; the setters of the other three fields do not recompute it.
     */
    private String fullName;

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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommonAreaBean)) {
            return false;
        }
        CommonAreaBean that = (CommonAreaBean) o;
        // Objects.equals makes a null field equal to null, so beans with missing names still
        // compare.
        return Objects.equals(province, that.province) && Objects.equals(city, that.city)
                && Objects.equals(area, that.area) && Objects.equals(fullName, that.fullName);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, which keeps equal beans in the same hash bucket.
        return Objects.hash(province, city, area, fullName);
    }
}
