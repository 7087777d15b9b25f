/*
 * Holds one page of wallet bill records: the page number, the total count, the record list and a
 * total amount. getTotalAmount never returns null, because a missing total reads as zero. records,
 * however, is returned as stored and may be null.
 */
package com.ixtatro.wallet.bean;

import com.ixtatro.mvpbase.utils.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WalletBillsRecordBean implements Serializable {

    private int page;
    private int totalCount;
    private List<WalletMoneyHistoryBean> records;
    private BigDecimal totalAmount;

    public int getPage() {
        return page;
    }

    public List<WalletMoneyHistoryBean> getRecords() {
        return records;
    }

    public BigDecimal getTotalAmount() {
        // BigDecimalUtils.zeroIfNull turns a missing total into zero, so callers can add to or
        // format it directly.
        return BigDecimalUtils.zeroIfNull(totalAmount);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRecords(List<WalletMoneyHistoryBean> records) {
        this.records = records;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
