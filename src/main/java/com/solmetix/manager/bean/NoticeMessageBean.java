/*
 * Holds one notice from a list response as plain fields with getters and setters. Because the
 * class is Serializable, an instance can be put in an Intent or a Bundle.
 */
package com.solmetix.manager.bean;

import java.io.Serializable;

/**
 * A driver notice (system/driver/notice/message/list, pullDriverNoticeMessage): type 1 text, 4 wallet, 5 gas.
 */
public class NoticeMessageBean implements Serializable {
    private String noticeMessageId;
    /**
     * A new instance holds 0 until this is set, and 0 is none of the listed types.
     */
    private int type;
    private String title;
    private String message;
    private String publishTime;
    /**
     * This is false until set, so a notice with no read value counts as unread.
     */
    private boolean read;

    public String getNoticeMessageId() {
        return noticeMessageId;
    }

    public void setNoticeMessageId(String noticeMessageId) {
        this.noticeMessageId = noticeMessageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
