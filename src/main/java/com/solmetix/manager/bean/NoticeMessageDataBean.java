/*
 * Wraps the records list of one page of notices; records stays null until set, so callers must
 * check it before iterating.
 */
package com.solmetix.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of driver notices (system/driver/notice/message/list).
 */
public class NoticeMessageDataBean implements Serializable {
    private List<NoticeMessageBean> records;

    public List<NoticeMessageBean> getRecords() {
        return records;
    }

    public void setRecords(List<NoticeMessageBean> records) {
        this.records = records;
    }
}
