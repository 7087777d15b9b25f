/*
 * Describes an app version on offer: an int version number, a display version string, release
 * notes, a download url and a size, plus three int flags for validity, forced update and
 * reminding. Each value is stored as set; nothing here compares versions or decides whether to
 * update.
 */
package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * The newest app version the server offers: number, name, notes, APK url and size, and whether the update is forced.
 */
public class CommonVersionBean implements Serializable {
    /**
     * Kept as an int apart from the version string; nothing in this class ties the two together.
     */
    private int versionNumber;
    private String version;
    private String description;
    private String downloadUrl;
    /**
     * A long, so values above Integer.MAX_VALUE, 2147483647, still fit.
     */
    private long size;
    /**
     * These three flags are ints, not booleans, so any integer the setter receives is kept as is;
     * which numbers mean yes is left to the code that reads them.
     */
    private int isValid;
    private int forceUpdate;
    private int isRemind;

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }
}
