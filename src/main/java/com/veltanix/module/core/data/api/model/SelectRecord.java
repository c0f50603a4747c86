/*
 * One appointment record holding its number, time and a numeric video status.
 */
package com.veltanix.module.core.data.api.model;

public class SelectRecord {
    private String subscribeNo;//      预约编号
    private String subscribeTime;//    预约时间
    /**
     * A primitive int, so it reads as 0 until a value is assigned by a setter or by
     * deserialization.
     */
    private int videoStatus;//          视频状态 1:待审，2:未通过、3:审核通过 4:已回访。默认为-1
    public String getSubscribeNo() {
        return subscribeNo;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setSubscribeNo(String subscribeNo) {
        this.subscribeNo = subscribeNo;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    /**
     * Stores the given code without range checks.
     */
    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }
}
