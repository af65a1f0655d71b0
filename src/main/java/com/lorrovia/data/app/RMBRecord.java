/*
 * Holds one page of withdrawals as result, a ResultBean whose list carries each withdrawal's
 * amount and time. Both are kept as text, so nothing here parses or sums them.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of the user's cash withdrawals.
 */
public class RMBRecord {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * No page count is carried, so the list alone shows what this page holds; null until
         * setList runs.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String withdrawalAmount;
            private String addTime;

            public String getWithdrawalAmount() {
                return withdrawalAmount;
            }

            public void setWithdrawalAmount(String withdrawalAmount) {
                this.withdrawalAmount = withdrawalAmount;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

        }
    }
}
