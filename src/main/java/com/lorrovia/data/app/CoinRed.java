/*
 * Wraps one TotalRedPacketBean under totalRedPacket, whose getter returns null until that field is
 * set. Every packet field, including the count, amount and times, is stored as a String that may
 * be null, so callers must parse the values before comparing them or doing arithmetic.
 */
package com.lorrovia.data.app;

public class CoinRed {

    private TotalRedPacketBean totalRedPacket;

    public TotalRedPacketBean getTotalRedPacket() {
        return totalRedPacket;
    }

    public void setTotalRedPacket(TotalRedPacketBean totalRedPacket) {
        this.totalRedPacket = totalRedPacket;
    }

    /**
     * Carries both totalRedPacketId and totalRedPacketUuid, and both addTime and addTimeStamp;
     * each pair is stored independently, and nothing here keeps the two halves of a pair
     * consistent.
     */
    public static class TotalRedPacketBean {

        private String totalRedPacketId;
        private String totalRedPacketUuid;
        private String sendUserId;
        /**
         * number and amount are text, so comparing them as strings orders "10" before "9"; convert
         * them to numbers first.
         */
        private String number;
        private String amount;
        private String addTime;
        private String addTimeStamp;
        private String coinType;
        private String distributeType;
        private String redPacketTitle;
        /**
         * endTime is kept as unparsed text, so any time comparison has to happen in the caller.
         */
        private String endTime;
        public String getTotalRedPacketId() {
            return totalRedPacketId;
        }

        public void setTotalRedPacketId(String totalRedPacketId) {
            this.totalRedPacketId = totalRedPacketId;
        }

        public String getTotalRedPacketUuid() {
            return totalRedPacketUuid;
        }

        public void setTotalRedPacketUuid(String totalRedPacketUuid) {
            this.totalRedPacketUuid = totalRedPacketUuid;
        }

        public String getSendUserId() {
            return sendUserId;
        }

        public void setSendUserId(String sendUserId) {
            this.sendUserId = sendUserId;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getAddTimeStamp() {
            return addTimeStamp;
        }

        public void setAddTimeStamp(String addTimeStamp) {
            this.addTimeStamp = addTimeStamp;
        }

        public String getCoinType() {
            return coinType;
        }

        public void setCoinType(String coinType) {
            this.coinType = coinType;
        }

        public String getDistributeType() {
            return distributeType;
        }

        public void setDistributeType(String distributeType) {
            this.distributeType = distributeType;
        }

        public String getRedPacketTitle() {
            return redPacketTitle;
        }

        public void setRedPacketTitle(String redPacketTitle) {
            this.redPacketTitle = redPacketTitle;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
