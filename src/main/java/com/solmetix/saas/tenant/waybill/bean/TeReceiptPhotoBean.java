/*
 * Models one tile of a photo grid: an add tile built with the boolean constructor, or a photo
 * built with a path.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * A photo tile (add tile, local or remote path)
 */
public class TeReceiptPhotoBean implements Serializable {
    public TeReceiptPhotoBean(String path) {
        this.path = path;
    }

    public TeReceiptPhotoBean(boolean isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * Null for tiles built with the boolean constructor, while the path constructor leaves isAdd
     * false.
     */
    private String path;
    private boolean isAdd;
    /**
     * Starts false under both constructors; only setNative changes it.
     */
    private boolean isNative;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isNative() {
        return isNative;
    }

    public void setNative(boolean isNative) {
        this.isNative = isNative;
    }
}
