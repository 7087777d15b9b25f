/*
 * Holds one batch of GoodsResourceBean records together with current, size and total counters, all
 * set and read through plain accessors. Nothing checks the counters against the list. The list
 * stays null until setRecords is called, and getRecords returns the stored list itself.
 */
package com.ixtatro.goods.bean;

import java.util.List;

public class GoodsResourceData {
    private int current;
    private List<GoodsResourceBean> records;
    private int size;
    private long total;

    public int getCurrent() {
        return current;
    }

    public List<GoodsResourceBean> getRecords() {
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

    public void setRecords(List<GoodsResourceBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
