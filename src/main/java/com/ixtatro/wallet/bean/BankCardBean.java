/*
 * A serializable holder of three strings (card number, bank name and card type) with plain getters
 * and setters and no checks; any field may be null until it is set.
 */
package com.ixtatro.wallet.bean;

import java.io.Serializable;

/**
 * A bank card recognized from a photo: number, bank and card type.
 */
public class BankCardBean implements Serializable {
    /**
     * Held as text, so the exact digits and length are kept as given.
     */
    private String cardNumber;
    private String bankName;
    private String type;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
