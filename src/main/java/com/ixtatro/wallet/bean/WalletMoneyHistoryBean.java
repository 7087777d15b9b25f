/*
 * Holds one wallet transaction as a serializable object: an amount, the bank and card, the
 * creation time, transaction ids and waybill references. getAmount replaces a null amount with
 * zero, while every other getter returns its field as stored, so the strings may be null and
 * transType reads 0 when unset. Amount is a BigDecimal, so arithmetic on it keeps exact decimal
 * values.
 */
package com.ixtatro.wallet.bean;

import com.ixtatro.mvpbase.utils.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class WalletMoneyHistoryBean implements Serializable {

    /**
     * Unlike the String amounts in CommonMoneyHistoryBean, this amount is numeric.
     */
    private BigDecimal amount;
    private String bankName;
    private String cardNo;
    private String createTime;
    private String id;
    private String transNo;
    private int transType;  //流水type
    /**
     * The waybill id and waybill number are kept as two separate strings, and either may be null.
     */
    private String vehicleWaybillId;
    private String vehicleWaybillNo;

    public BigDecimal getAmount() {
        // A null amount comes back as zero, so formatting or summing records never has to check
        // for null.
        return BigDecimalUtils.zeroIfNull(amount);
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getTransNo() {
        return transNo;
    }

    public int getTransType() {
        return transType;
    }

    public String getVehicleWaybillId() {
        return vehicleWaybillId;
    }

    public String getVehicleWaybillNo() {
        return vehicleWaybillNo;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public void setVehicleWaybillId(String vehicleWaybillId) {
        this.vehicleWaybillId = vehicleWaybillId;
    }

    public void setVehicleWaybillNo(String vehicleWaybillNo) {
        this.vehicleWaybillNo = vehicleWaybillNo;
    }
}
