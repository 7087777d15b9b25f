package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * A menu operation (title and operation type), or a picked option (title and id).
 */
public class TeOperateBean implements Serializable {
    private String title;
    private int operateType;
    private String id;

    public TeOperateBean(String title, int operateType) {
        this.title = title;
        this.operateType = operateType;
    }

    public TeOperateBean(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getOperateType() {
        return operateType;
    }
}
