package com.lorrovia.data.app;

import java.io.Serializable;

/**
 * One coin take-out request: its amount, address and state.
 */
public class AtosTakeOutDetailBean implements Serializable {

    private String id;
    private int applyStatus;
    private String extCount;
    private String applyAddr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getExtCount() {
        return extCount;
    }

    public void setExtCount(String extCount) {
        this.extCount = extCount;
    }

    public String getApplyAddr() {
        return applyAddr;
    }

    public void setApplyAddr(String applyAddr) {
        this.applyAddr = applyAddr;
    }

}
