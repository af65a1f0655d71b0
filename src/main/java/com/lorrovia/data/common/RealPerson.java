/*
 * Mutable holder for one verification result: a status code, a task id, a failure reason code, a
 * picture type and an avatar string, each with a plain getter and setter and no checks. The int
 * codes default to 0, so a new instance reads as status 0 and reason 0 until set.
 */
package com.lorrovia.data.common;

public class RealPerson {

    private int lpCheckStatus; //真人验证状态 0审核中 1验证成功 2验证失败
    private String taskId;//为了重新获取实况审核结果

    private int reasonType;//失败原因 1非真人 2色情 3非本人
    private int picType;
    private String avatar;//图片路径 进入审核中页面时传入

    public int getLpCheckStatus() {
        return lpCheckStatus;
    }

    public void setLpCheckStatus(int lpCheckStatus) {
        this.lpCheckStatus = lpCheckStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getReasonType() {
        return reasonType;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


}
