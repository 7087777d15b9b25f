package com.ixtatro.mvpbase.bean;

/**
 * Bus event with the local path of a photo just taken.
 */
public class TakePhotoEvent {
    private final String path;

    public TakePhotoEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
