package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * State of a WeChat payment: payStatus 2 paid, 1 waiting, 3 closed.
 */
public class WechatPayResult implements Serializable {
    private int payStatus;

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
