/*
 * Holds the wallet state: an int registration status with a failure reason, the owner's ids, name,
 * phone and merchant name, a BigDecimal balance, two int flags for pay password and bound card,
 * and the list of bound CommonWalletBankInfoBean cards. Values are stored as set; no flag is
 * derived from another, so isBindBankCard and bindBankList can disagree when set separately.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The driver's wallet: opening state, balance, pay password and bound bank cards.
 */
public class CommonWalletInfoBean implements Serializable {
    private int registerStatus;
    private String failReason;
    private String authUserId;
    private String identityName;
    private String phone;
    private String merchName;
    /**
     * BigDecimal keeps decimal amounts exact, e.g. 0.1 plus 0.2 gives 0.3 where a double gives
     * 0.30000000000000004; it is null until set.
     */
    private BigDecimal balance;
    private int isSetPayPassword;
    private int isBindBankCard;
    /**
     * Kept by reference from the setter and null until set; a null list and an empty list are both
     * possible and are distinct states.
     */
    private List<CommonWalletBankInfoBean> bindBankList;

    public int getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(int registerStatus) {
        this.registerStatus = registerStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getAuthUserId() {
        return authUserId;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMerchName() {
        return merchName;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public int getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public void setIsSetPayPassword(int isSetPayPassword) {
        this.isSetPayPassword = isSetPayPassword;
    }

    public int getIsBindBankCard() {
        return isBindBankCard;
    }

    public void setIsBindBankCard(int isBindBankCard) {
        this.isBindBankCard = isBindBankCard;
    }

    public List<CommonWalletBankInfoBean> getBindBankList() {
        return bindBankList;
    }

    public void setBindBankList(List<CommonWalletBankInfoBean> bindBankList) {
        this.bindBankList = bindBankList;
    }
}
