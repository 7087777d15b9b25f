/*
 * Holds one dictionary entry, an id and its value text, plus a boolean check flag for selection
 * state.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * One dictionary value (system/tms/dict_value); check marks it selected in a selector.
 */
public class DicValueBean implements Serializable {
    private String id;
    private String dictValue;
    /**
     * Starts false in both constructors; only setCheck changes it.
     */
    private boolean check;

    public DicValueBean() {
    }

    /**
     * Sets only dictValue, leaving id null and check false.
     */
    public DicValueBean(String dictValue) {
        this.dictValue = dictValue;
    }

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
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
