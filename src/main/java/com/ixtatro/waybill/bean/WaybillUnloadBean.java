/*
 * Carries one int flag, isLastUnloadAddress, which reads 0 until its setter runs.
 */
package com.ixtatro.waybill.bean;

public class WaybillUnloadBean {

    private int isLastUnloadAddress;

    public int getIsLastUnloadAddress() {
        return isLastUnloadAddress;
    }

    public void setIsLastUnloadAddress(int isLastUnloadAddress) {
        this.isLastUnloadAddress = isLastUnloadAddress;
    }

}
