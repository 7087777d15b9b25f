/*
 * Holds one photo entry: a path plus two flags. Each constructor sets at most one of path or isAdd
 * and leaves the rest at null or false.
 */
package com.ixtatro.waybill.bean;

public class DrReceiptPhotoBean {
    private String path;
    private boolean isAdd;
    private boolean isNative;

    public DrReceiptPhotoBean() {
    }

    public DrReceiptPhotoBean(String path) {
        this.path = path;
    }

    /**
     * isNative stays false in every constructor and changes only through setNative.
     */
    public DrReceiptPhotoBean(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public String getPath() {
        return path;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isNative() {
        return isNative;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setNative(boolean aNative) {
        isNative = aNative;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
