/*
 * Groups the result of a code check: order and transaction numbers, amount, description, type, a
 * result-page address and a nested payee record. Every field is a string except the payee, which
 * is a DrScanPayVerifyInfo. Values pass through the getters and setters unchanged and unchecked.
 */
package com.solmetix.gas.bean;

import java.io.Serializable;

/**
 * 验证二维码结果
 */
public class DrScanPayVerifyBean implements Serializable {
    private String frontUrl;//支付结果回调界面
    private String orderDesc;//订单描述
    private String orderNo;//订单号
    private String orderType;//订单类型
    /**
     * The setter keeps the given reference, so later changes to that DrScanPayVerifyInfo object
     * show through getPayeeInfo.
     */
    private DrScanPayVerifyInfo payeeInfo;//收款方信息
    /**
     * The amount is kept as a string, so its format and unit are whatever the producer supplied;
     * nothing here parses it.
     */
    private String txnAmt;//订单金额 = 交易金额
    private String txnNo;//交易流水号

    public String getFrontUrl() {
        return frontUrl;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public DrScanPayVerifyInfo getPayeeInfo() {
        return payeeInfo;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayeeInfo(DrScanPayVerifyInfo payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public void setTxnNo(String txnNo) {
        this.txnNo = txnNo;
    }
}
