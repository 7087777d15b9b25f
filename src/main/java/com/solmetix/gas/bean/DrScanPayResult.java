/*
 * Holds a transaction result as three string fields, each stored and returned unchanged through a
 * getter and setter pair, with no validation.
 */
package com.solmetix.gas.bean;

import java.io.Serializable;

/**
 * 交易结果
 */
public class DrScanPayResult implements Serializable {
    private String discountAmount;//优惠金额
    private String orderTransactionId;//交易订单号
    /**
     * All amounts stay strings, so nothing here parses, rounds or range-checks them; callers must
     * convert them before any arithmetic and must handle null for unset fields.
     */
    private String transactionAmount;//交易金额

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getOrderTransactionId() {
        return orderTransactionId;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setOrderTransactionId(String orderTransactionId) {
        this.orderTransactionId = orderTransactionId;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}
