/*
 * Wraps one withdrawal in withdrawalRecord; the outer class adds nothing else. The bean holds
 * three amounts as text (requested, actual and tax), the account with its type code and bank
 * fields, a status and remark, and two long timestamps for when the request was added and when the
 * money arrived. Only status and the two timestamps are primitives, so those read 0 when missing
 * while every text field reads null.
 */
package com.lorrovia.data.app;

/**
 * One withdrawal of the user in full.
 */
public class WithdrawalRecordDetail {

    private WithdrawalRecordBean withdrawalRecord;

    public WithdrawalRecordBean getWithdrawalRecord() {
        return withdrawalRecord;
    }

    public void setWithdrawalRecord(WithdrawalRecordBean withdrawalRecord) {
        this.withdrawalRecord = withdrawalRecord;
    }

    public static class WithdrawalRecordBean {

        private String withdrawalAmount;
        /**
         * actualAmount and taxAmount come as values of their own; nothing here checks that they
         * add up to withdrawalAmount, so a total recomputed from them can differ from what the
         * server sent.
         */
        private String actualAmount;
        private String taxAmount;
        private String withdrawalAccount;
        /** "1" Alipay, "2" WeChat, "3" bank card */
        private String accountType;
        private String accountBank;
        private String accountBankStart;
        /**
         * An int here, unlike the String status of WithdrawalRecord.ListBean, so comparisons
         * written for one bean do not carry over to the other.
         */
        private int status;
        private String remark;
        private long addTimeStamp;
        /**
         * Reads 0 until set, as a long cannot be null; test for 0 before formatting it, or the
         * epoch start is shown as the arrival time.
         */
        private long arrivalTimeStamp;

        public String getWithdrawalAmount() {
            return withdrawalAmount;
        }

        public void setWithdrawalAmount(String withdrawalAmount) {
            this.withdrawalAmount = withdrawalAmount;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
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

        public String getAccountBank() {
            return accountBank;
        }

        public void setAccountBank(String accountBank) {
            this.accountBank = accountBank;
        }

        public String getAccountBankStart() {
            return accountBankStart;
        }

        public void setAccountBankStart(String accountBankStart) {
            this.accountBankStart = accountBankStart;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getAddTimeStamp() {
            return addTimeStamp;
        }

        public void setAddTimeStamp(long addTimeStamp) {
            this.addTimeStamp = addTimeStamp;
        }

        public long getArrivalTimeStamp() {
            return arrivalTimeStamp;
        }

        public void setArrivalTimeStamp(long arrivalTimeStamp) {
            this.arrivalTimeStamp = arrivalTimeStamp;
        }

    }
}
