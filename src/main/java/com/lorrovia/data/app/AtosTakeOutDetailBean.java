/*
 * Describes one take-out request together with its list of step records. It implements
 * Serializable, and so does its nested record type, so the whole object can go through Java
 * serialization. That only works if the list it holds is itself serializable.
 */
package com.lorrovia.data.app;

import java.io.Serializable;
import java.util.List;

/**
 * One coin take-out request: its amount, address and state.
 */
public class AtosTakeOutDetailBean implements Serializable {

    /**
     * The id is a String here, while the list entries in AtosTakeOutListBean hold an int id.
     */
    private String id;
    /**
     * This is a primitive int, so an absent status reads as 0.
     */
    private int applyStatus;
    /**
     * The amount is kept as text, so no floating-point rounding touches it.
     */
    private String extCount;
    private String applyAddr;
    private List<StatusRecord> list;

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

    public List<StatusRecord> getList() {
        return list;
    }

    public void setList(List<StatusRecord> list) {
        this.list = list;
    }

    /**
     * One step of the request, oldest first (applied, audited, finished): its time and, when
     * refused or failed, the reason.
     */
    public static class StatusRecord implements Serializable {

        private String time;
        /**
         * The name keeps its underscore, and the accessors below follow it.
         */
        private String ref_reason;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRef_reason() {
            return ref_reason;
        }

        public void setRef_reason(String ref_reason) {
            this.ref_reason = ref_reason;
        }
    }
}
