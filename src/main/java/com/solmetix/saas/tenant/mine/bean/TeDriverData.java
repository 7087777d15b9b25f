/*
 * Groups a list of TeDriverBean records with three int counters, current, size and total. The
 * counters start at 0 and are never checked against the list.
 */
package com.solmetix.saas.tenant.mine.bean;

import java.util.List;

public class TeDriverData {

    private int current;
    private List<TeDriverBean> records;
    private int size ;
    private int total ;


    public int getCurrent() {
        return current;
    }

    public List<TeDriverBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through
     * getRecords.
     */
    public void setRecords(List<TeDriverBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
