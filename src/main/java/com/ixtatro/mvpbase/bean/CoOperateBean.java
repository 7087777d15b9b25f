package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * One choice of a filter list: its type code and title.
 */
public class CoOperateBean implements Serializable {
    private int operateType;
    private String title;

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
