package com.ixtatro.mvpbase.bean;

import java.io.Serializable;

/**
 * An image to show: remote url or local path.
 */
public class ImageBean implements Serializable {
    private String url;
    private String path;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
