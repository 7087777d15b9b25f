/*
 * Describes one load or unload step: a name, two int type codes and two flags. The getter isHide
 * and setter setHide expose the hide flag as a bean property named hide.
 */
package com.ixtatro.waybill.bean;

public class WaybillLoadUnloadBean {
    private String name;


    private int holderType;
    private int loadUnloadType;
    private boolean isHide;

    /*是否当前环节*/
    private boolean currentLink;

    public int getHolderType() {
        return holderType;
    }

    public int getLoadUnloadType() {
        return loadUnloadType;
    }

    public String getName() {
        return name;
    }

    public boolean isCurrentLink() {
        return currentLink;
    }

    public boolean isHide() {
        return isHide;
    }

    /**
     * Nothing here keeps currentLink unique across steps. If several beans are set true, each
     * reports itself as current.
     */
    public void setCurrentLink(boolean currentLink) {
        this.currentLink = currentLink;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public void setLoadUnloadType(int loadUnloadType) {
        this.loadUnloadType = loadUnloadType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
