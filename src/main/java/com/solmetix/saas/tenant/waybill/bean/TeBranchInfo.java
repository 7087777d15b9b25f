/*
 * Holds one department entry as an id and a display name, both plain Strings that start null and
 * are set without validation.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * A department of a customer
 */
public class TeBranchInfo implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
