/*
 * A serializable holder of six strings about a looked-up card: bank name and code, card number,
 * card type, province and city. The accessors store and return the values unchanged, with no
 * validation.
 */
package com.ixtatro.wallet.bean;

import java.io.Serializable;

/**
 * A bank card looked up by its number: bank, card type (储蓄卡 debit / 信用卡 credit) and the bank's area.
 */
public class BankCardInfoBean implements Serializable {
    private String bankName;
    private String bankCode;
    private String cardNumber;
    /**
     * The class comment names 储蓄卡 and 信用卡 as the expected values; nothing here enforces them.
     */
    private String type;
    /**
     * Province and city are separate fields, and either may be null.
     */
    private String province;
    private String city;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
