/*
 * Holds an int holder type and a hidden flag, which default to 0 and false; the flag's accessors
 * are named isHide and setHide.
 */
package com.ixtatro.goods.bean;

public class GoodsResourceRouteBean {
    private int holderType;
    /**
     * 是否隐藏
     */
    private boolean isHide;

    public int getHolderType() {
        return holderType;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
