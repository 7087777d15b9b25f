/*
 * Describes the payee of a checked order through four string fields: an id, a category code, a
 * name and a terminal number. Each field has a plain getter and setter.
 */
package com.solmetix.gas.bean;

import java.io.Serializable;

public class DrScanPayVerifyInfo implements Serializable {
    /**
     * No field is checked for null or format, and any field that was never set reads back as null.
     */
    private String id;
    private String merCatCode;//MCC码
    private String name;//商户名称
    private String termId;//终端号

    public String getId() {
        return id;
    }

    public String getMerCatCode() {
        return merCatCode;
    }

    public String getName() {
        return name;
    }

    public String getTermId() {
        return termId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerCatCode(String merCatCode) {
        this.merCatCode = merCatCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }
}
