/*
 * Holds one page of records of type T and a total count, offering getters but no setters or
 * constructor arguments.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of records.
 */
public class TeRecordsList<T> implements Serializable {
    private List<T> records;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
