/*
 * Wraps one page of award entries together with the page count. Each entry holds an amount, two
 * int type codes, an order id and a long timestamp.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of the user's awards.
 */
public class AwardRecord {

    /**
     * This is null if it is never set.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A missing page count reads as 0.
         */
        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The amount is kept as text, so it is shown exactly as given.
             */
            private String awardNumber;
            /** 1 invitation award ... */
            private int awardType;
            /**
             * This is a plain int, so a missing code reads as 0, just as it does for awardType.
             */
            private int currencyType;
            private String orderId;
            /**
             * It is a long, so values beyond the int range fit.
             */
            private long timeStamp;

            public String getAwardNumber() {
                return awardNumber;
            }

            public void setAwardNumber(String awardNumber) {
                this.awardNumber = awardNumber;
            }

            public int getAwardType() {
                return awardType;
            }

            public void setAwardType(int awardType) {
                this.awardType = awardType;
            }

            public int getCurrencyType() {
                return currencyType;
            }

            public void setCurrencyType(int currencyType) {
                this.currencyType = currencyType;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public long getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(long timeStamp) {
                this.timeStamp = timeStamp;
            }

        }
    }
}
