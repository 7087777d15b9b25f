/*
 * Holds the top level of the area tree: a province entry with id, parentId, full and short names
 * and level, plus a list of CommonOnlineCityBean children, each of which in turn holds
 * CommonOnlineAreaBean children. All members are plain getter and setter pairs with no validation.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the server's area list, with its cities.
 */
public class CommonOnlineProvinceBean implements Serializable {
    private int id;
    private int parentId;
    private String areaName;
    private String shortName;
    private int level;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getChildren; it is null until set.
     */
    private List<CommonOnlineCityBean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<CommonOnlineCityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CommonOnlineCityBean> children) {
        this.children = children;
    }
}
