package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * A dictionary value
 */
public class DicValueBean implements Serializable {
    public DicValueBean() {
    }

    public DicValueBean(String dictValue) {
        this.dictValue = dictValue;
    }

    private String id;
    private String dictValue;
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
