/*
 * Holds one page of withdrawals as pageInfo.list, a list of ListBean rows. pageInfo is a public
 * field with no getter, so code reads it directly, while the list inside is reached through
 * getList(); either can be null when the answer lacks it, so check both before iterating.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of the user's withdrawals.
 */
public class WithdrawalRecord {


    public PageInfoBean pageInfo;
    public static class PageInfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    /**
     * One row of the page; its status is text here, while WithdrawalRecordDetail keeps status as
     * an int, so the same state is compared differently in the two beans.
     */
    public static class ListBean {

        private String withdrawalRecordId;
        private String withdrawalAccount;
        /** "1" Alipay, "2" WeChat, "3" bank card */
        private String accountType;
        private String withdrawalAmount;
        private String status;
        /**
         * A long, so it reads 0 when missing rather than null, and formatting 0 as a time gives
         * the epoch start instead of a blank.
         */
        private long addTimeStamp;

        public String getWithdrawalRecordId() {
            return withdrawalRecordId;
        }

        public void setWithdrawalRecordId(String withdrawalRecordId) {
            this.withdrawalRecordId = withdrawalRecordId;
        }

        public String getWithdrawalAccount() {
            return withdrawalAccount;
        }

        public void setWithdrawalAccount(String withdrawalAccount) {
            this.withdrawalAccount = withdrawalAccount;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getWithdrawalAmount() {
            return withdrawalAmount;
        }

        public void setWithdrawalAmount(String withdrawalAmount) {
            this.withdrawalAmount = withdrawalAmount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getAddTimeStamp() {
            return addTimeStamp;
        }

        public void setAddTimeStamp(long addTimeStamp) {
            this.addTimeStamp = addTimeStamp;
        }

    }
}
