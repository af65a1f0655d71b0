/*
 * Wraps one TotalRedPacketBean, a red packet summary: a title, an amount, a number, coin and
 * distribution type codes, a sender id, and the add time both as text and as a number. Every field
 * has a plain getter and setter with no checks, so any value, negative or null included, is stored
 * as given.
 */
package com.lorrovia.data.app;

public class RmbRedInfo {

    private TotalRedPacketBean totalRedPacket;

    public TotalRedPacketBean getTotalRedPacket() {
        return totalRedPacket;
    }

    public void setTotalRedPacket(TotalRedPacketBean totalRedPacket) {
        this.totalRedPacket = totalRedPacket;
    }

    public static class TotalRedPacketBean {

        private String addTime;
        /**
         * addTimeStamp and sendUserId are doubles, so whole numbers stay exact only up to 2^53
         * (9007199254740992).
         */
        private double addTimeStamp;
        private double amount;
        /**
         * coinType and distributeType are int codes with no named values here, and each is 0 when
         * unset.
         */
        private int coinType;
        private int distributeType;
        /**
         * number and amount are separate fields; nothing here relates them to each other or checks
         * one against the other.
         */
        private int number;
        private String redPacketTitle;
        private double sendUserId;
        private int totalRedPacketId;

        public int getTotalRedPacketId() {
            return totalRedPacketId;
        }

        public void setTotalRedPacketId(int totalRedPacketId) {
            this.totalRedPacketId = totalRedPacketId;
        }

        public double getSendUserId() {
            return sendUserId;
        }

        public void setSendUserId(double sendUserId) {
            this.sendUserId = sendUserId;
        }

        public double getAddTimeStamp() {
            return addTimeStamp;
        }

        public void setAddTimeStamp(double addTimeStamp) {
            this.addTimeStamp = addTimeStamp;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getCoinType() {
            return coinType;
        }

        public void setCoinType(int coinType) {
            this.coinType = coinType;
        }

        public String getRedPacketTitle() {
            return redPacketTitle;
        }

        public void setRedPacketTitle(String redPacketTitle) {
            this.redPacketTitle = redPacketTitle;
        }

        public int getDistributeType() {
            return distributeType;
        }

        public void setDistributeType(int distributeType) {
            this.distributeType = distributeType;
        }
    }
}
