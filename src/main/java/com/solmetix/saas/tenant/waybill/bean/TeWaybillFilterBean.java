/*
 * Collects the criteria of a waybill list filter: creator type, time field and range, explicit
 * start and end times, a status and a project. It only stores values. Nothing here checks that
 * startTime precedes endTime, or that timeFrame and the explicit times agree.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * The waybill list filter
 */
public class TeWaybillFilterBean implements Serializable {
    private int createUserType;
    private int timeType;
    private int timeFrame;
    private String startTime;
    private String endTime;
    /**
     * A String here, unlike the int waybillStatus of TeWaybillDetail, so converting between them
     * needs parsing or formatting.
     */
    private String waybillStatus;
    private String projectId;

    public int getCreateUserType() {
        return createUserType;
    }

    public void setCreateUserType(int createUserType) {
        this.createUserType = createUserType;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getTimeFrame() {
        return timeFrame;
    }

    public void setTimeFrame(int timeFrame) {
        this.timeFrame = timeFrame;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(String waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
