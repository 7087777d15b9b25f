/*
 * Represents one pickable project with an id, a name, a settle mode string and two int markers for
 * selected and default state. The fields only hold values that callers set.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * A project of the tenant
 */
public class TeProjectInfo implements Serializable {
    private String id;
    private String projectName;
    private String settleMode;
    /**
     * isSelected and isDefault are ints rather than booleans, so any int is accepted; both read 0
     * on a fresh instance.
     */
    private int isSelected;
    private int isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSettleMode() {
        return settleMode;
    }

    public void setSettleMode(String settleMode) {
        this.settleMode = settleMode;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
