/*
 * Holds one application (ApplyBean) with a list of history entries (AppHistoriesBean). The two
 * types repeat verifyStatus, returnServiceType and cTime, but not with the same types. The
 * application stores returnServiceType as an int, while each history entry stores it as a String,
 * so matching them needs a conversion such as Integer.parseInt("2") == 2. appHistories is null
 * until set.
 */
package com.lorrovia.data.app;

import java.util.List;

public class NegotiateBean {

    private ApplyBean apply;
    private List<AppHistoriesBean> appHistories;

    public ApplyBean getApply() {
        return apply;
    }

    public void setApply(ApplyBean apply) {
        this.apply = apply;
    }

    public List<AppHistoriesBean> getAppHistories() {
        return appHistories;
    }

    public void setAppHistories(List<AppHistoriesBean> appHistories) {
        this.appHistories = appHistories;
    }

    public static class ApplyBean {

        private String cTime;
        private String returnReason;
        /**
         * Has no setter. This int reads 0 until filled through reflection, so a 0 may be either a
         * real value or an unset field.
         */
        private int returnServiceType;
        private String verifyStatus;

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public int getReturnServiceType() {
            return returnServiceType;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        /**
         * The accessors are named CTime while the field is cTime. JavaBeans introspection
         * therefore reports the property as CTime, not cTime.
         */
        public String getCTime() {
            return cTime;
        }

        public void setCTime(String cTime) {
            this.cTime = cTime;
        }
    }

    public static class AppHistoriesBean {

        /**
         * Both ids are ints that read 0 when unset. ApplyBean has no id field to compare
         * returnApplyId against.
         */
        private int returnApplyHistoryId;
        private int returnApplyId;
        private String returnServiceType;
        private String verifyStatus;
        private String cTime;

        public int getReturnApplyHistoryId() {
            return returnApplyHistoryId;
        }

        public void setReturnApplyHistoryId(int returnApplyHistoryId) {
            this.returnApplyHistoryId = returnApplyHistoryId;
        }

        public int getReturnApplyId() {
            return returnApplyId;
        }

        public void setReturnApplyId(int returnApplyId) {
            this.returnApplyId = returnApplyId;
        }

        public String getReturnServiceType() {
            return returnServiceType;
        }

        public void setReturnServiceType(String returnServiceType) {
            this.returnServiceType = returnServiceType;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getCTime() {
            return cTime;
        }

        public void setCTime(String cTime) {
            this.cTime = cTime;
        }
    }
}
