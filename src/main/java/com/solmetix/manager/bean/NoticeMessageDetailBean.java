/*
 * Holds one notice's title, body and publish time as plain Serializable fields, with no checks or
 * conversion.
 */
package com.solmetix.manager.bean;

import java.io.Serializable;

/**
 * One driver notice (system/driver/notice/message/viewDriverNoticeMessage); message is HTML.
 */
public class NoticeMessageDetailBean implements Serializable {
    private String title;
    /**
     * Kept as the raw HTML string; rendering it is left to the caller.
     */
    private String message;
    private String publishTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}
