/*
 * Holds one selectable remark as an id and its text, both plain Strings that start null and are
 * stored without checks.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * A remark option
 */
public class TeDeliveryRemarkBean implements Serializable {
    private String id;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
