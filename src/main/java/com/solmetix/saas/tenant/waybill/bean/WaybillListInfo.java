/*
 * Holds one page of waybill rows and their total count, with setters, unlike the generic
 * TeRecordsList. The list is stored and returned by reference.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of consignor waybills
 */
public class WaybillListInfo implements Serializable {
    private List<WaybillBean> records;
    private int total;

    public List<WaybillBean> getRecords() {
        return records;
    }

    public void setRecords(List<WaybillBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
