/*
 * Lists coupons that have an int id, a name, an amount and start and end times. A public flag sits
 * beside the list.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The coupons offered after a payment; flag tells whether one is given.
 */
public class CommonCoupon {

    /**
     * This is null if it is never set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * It is a public field with no accessors, and it reads false when absent.
     */
    public boolean flag;
    public static class DataBean {

        private int couponId;
        private String couponName;
        /**
         * The amount is text, so any arithmetic on it needs parsing first.
         */
        private String couponAmount;
        /**
         * Both times stay as plain strings, and nothing here parses or compares them.
         */
        private String startTime;
        private String endTime;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }
}
