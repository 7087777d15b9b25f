/*
 * Wraps one integer count of orders being paid, which reads as 0 until it is set.
 */
package com.solmetix.gas.bean;

/**
 * 正在支付订单状态
 */
public class DrScanPayingOrder {

    private int orderPayingNum;

    public int getOrderPayingNum() {
        return orderPayingNum;
    }

    public void setOrderPayingNum(int orderPayingNum) {
        this.orderPayingNum = orderPayingNum;
    }
}
