/*
 * Flat record of one place. The hierarchy comes from parent_id pointing at another record's
 * area_id, which AreaSelectPop uses to find a province's cities and a city's districts. equals and
 * hashCode cover all six fields.
 */
package com.ixtatro.mvpbase.bean;

import java.util.Objects;

/**
 * One province, city or area of the address data (assets and the server's area list).
 */
public class CommonChildAddressBean {
    private int id;
    /**
     * The key that child records point to; AreaSelectPop matches parent_id against this value, not
     * against id.
     */
    private int area_id;
    private int parent_id;
    private String area_name;
    private String short_name;
    private int level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommonChildAddressBean)) {
            return false;
        }
        CommonChildAddressBean that = (CommonChildAddressBean) o;
        // Two records are equal only when every field matches, including id. The same name and
        // area_id under a different id is a different record.
        return id == that.id && area_id == that.area_id && parent_id == that.parent_id && level == that.level
                && Objects.equals(area_name, that.area_name) && Objects.equals(short_name, that.short_name);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares.
        return Objects.hash(id, area_id, parent_id, area_name, short_name, level);
    }
}
