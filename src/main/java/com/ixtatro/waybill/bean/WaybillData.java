/*
 * Groups one page of waybills: the current, size and total counts plus the records list. records
 * stays null until setRecords is called. total is a long while current and size are int.
 */
package com.ixtatro.waybill.bean;

import java.util.List;

public class WaybillData {
    private int current;
    private int size;
    private long total;
    private List<WaybillBean> records;

    public int getCurrent() {
        return current;
    }

    public List<WaybillBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public long getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setRecords(List<WaybillBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
