/*
 * Holds a list of records (DataBean), each with an award value and type, a current power value, a
 * text detail, ids and a decay value. Each record keeps its time twice, as text in addTime and as
 * a number in addTimeStamp. The two are set separately, and nothing keeps them in agreement.
 */
package com.lorrovia.data.app;

import java.util.List;

public class PowerRecord {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String awardDetail;
        private String addTime;
        /**
         * currentCalculatePower and awardValue are ints that read 0 when unset. awardValue has no
         * setter.
         */
        private int currentCalculatePower;
        private int awardValue;
        private int awardType;
        private String awardEventId;
        /**
         * Reads 0 when unset. Sort by this value rather than by addTime, because the string order
         * of addTime depends on its text format.
         */
        private long addTimeStamp;
        private String calculatePowerRecordId;
        private String userId;
        /**
         * Held as a String, unlike the int power fields, so it must be parsed before being
         * combined with them.
         */
        private String decayValue;//衰变值

        public String getAwardDetail() {
            return awardDetail;
        }

        public void setAwardDetail(String awardDetail) {
            this.awardDetail = awardDetail;
        }


        public String getCalculatePowerRecordId() {
            return calculatePowerRecordId;
        }

        public void setCalculatePowerRecordId(String calculatePowerRecordId) {
            this.calculatePowerRecordId = calculatePowerRecordId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getCurrentCalculatePower() {
            return currentCalculatePower;
        }

        public void setCurrentCalculatePower(int currentCalculatePower) {
            this.currentCalculatePower = currentCalculatePower;
        }

        public int getAwardValue() {
            return awardValue;
        }

        public int getAwardType() {
            return awardType;
        }

        public void setAwardType(int awardType) {
            this.awardType = awardType;
        }

        public String getAwardEventId() {
            return awardEventId;
        }

        public void setAwardEventId(String awardEventId) {
            this.awardEventId = awardEventId;
        }

        public long getAddTimeStamp() {
            return addTimeStamp;
        }

        public void setAddTimeStamp(long addTimeStamp) {
            this.addTimeStamp = addTimeStamp;
        }

        public String getDecayValue() {
            return decayValue;
        }

        public void setDecayValue(String decayValue) {
            this.decayValue = decayValue;
        }
    }
}
