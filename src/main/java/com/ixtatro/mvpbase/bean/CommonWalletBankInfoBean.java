/*
 * Holds one bound bank card: card id, deposit bank, account and merchant name as strings, plus a
 * boolean select flag that starts false.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * A bank card bound to the wallet.
 */
public class CommonWalletBankInfoBean implements Serializable {
    private String bankId;
    private String bankDeposit;
    private String bankAccount;
    private String merchName;
    /**
     * Changed through setSelect on the shared instance, so every list holding the same object sees
     * the new value.
     */
    private boolean select;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public void setBankDeposit(String bankDeposit) {
        this.bankDeposit = bankDeposit;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getMerchName() {
        return merchName;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
