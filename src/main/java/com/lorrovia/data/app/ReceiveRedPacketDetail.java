/*
 * Describes a red packet the user opened. GetRedPacketDetailBean carries its title, the sender,
 * what this user got, the total amount, how much and how many have been taken out of number, the
 * distribute type and an overall status, and atoshiRedPacketList lists each receiver with head,
 * name, amount and time. A public status field sits on the outer class next to the wrapped detail.
 * Amounts are text while counts are ints, so the class does no arithmetic on them.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * A red packet the user opened, with who else got what; status 2 when none is left.
 */
public class ReceiveRedPacketDetail {

    /**
     * Null until setGetRedPacketDetail runs; the accessor reads getGetRedPacketDetail because the
     * field name already starts with get.
     */
    private GetRedPacketDetailBean getRedPacketDetail;

    public GetRedPacketDetailBean getGetRedPacketDetail() {
        return getRedPacketDetail;
    }

    public void setGetRedPacketDetail(GetRedPacketDetailBean getRedPacketDetail) {
        this.getRedPacketDetail = getRedPacketDetail;
    }

    /**
     * Public and set directly, with no accessor; it belongs to the outer object, apart from
     * totalRedPacketStatus inside the detail, and is 0 until set.
     */
    public int status;
    public static class GetRedPacketDetailBean {

        private String redPacketTitle;
        private String sendUserName;
        private String sendUserHead;
        private String userGetAmount;
        private String amount;
        /**
         * Text, so what remains must be found by parsing: with amount "10.00" and
         * alreadyGrabAmount "3.50", 6.50 is left.
         */
        private String alreadyGrabAmount;
        /**
         * Set against number, it gives the shares left: 3 of 5 taken leaves 2.
         */
        private int alreadyGrabNum;
        private int number;
        /**
         * Kept as a raw int; this class maps no value of it to a meaning.
         */
        private int distributeType;
        private int totalRedPacketStatus;
        private List<AtoshiRedPacketListBean> atoshiRedPacketList;

        public String getRedPacketTitle() {
            return redPacketTitle;
        }

        public void setRedPacketTitle(String redPacketTitle) {
            this.redPacketTitle = redPacketTitle;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public String getSendUserHead() {
            return sendUserHead;
        }

        public void setSendUserHead(String sendUserHead) {
            this.sendUserHead = sendUserHead;
        }

        public String getUserGetAmount() {
            return userGetAmount;
        }

        public void setUserGetAmount(String userGetAmount) {
            this.userGetAmount = userGetAmount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAlreadyGrabAmount() {
            return alreadyGrabAmount;
        }

        public void setAlreadyGrabAmount(String alreadyGrabAmount) {
            this.alreadyGrabAmount = alreadyGrabAmount;
        }

        public int getAlreadyGrabNum() {
            return alreadyGrabNum;
        }

        public void setAlreadyGrabNum(int alreadyGrabNum) {
            this.alreadyGrabNum = alreadyGrabNum;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getDistributeType() {
            return distributeType;
        }

        public void setDistributeType(int distributeType) {
            this.distributeType = distributeType;
        }

        public int getTotalRedPacketStatus() {
            return totalRedPacketStatus;
        }

        public void setTotalRedPacketStatus(int totalRedPacketStatus) {
            this.totalRedPacketStatus = totalRedPacketStatus;
        }

        public List<AtoshiRedPacketListBean> getAtoshiRedPacketList() {
            return atoshiRedPacketList;
        }

        public void setAtoshiRedPacketList(List<AtoshiRedPacketListBean> atoshiRedPacketList) {
            this.atoshiRedPacketList = atoshiRedPacketList;
        }

        public static class AtoshiRedPacketListBean {

            /**
             * Names start with get, so the accessors read getGetUserHead, getGetUserName and
             * getGetTimeStamp.
             */
            private String getUserHead;
            private String getUserName;
            private String amount;
            /**
             * A long, holding values beyond the int range; 0 when unset.
             */
            private long getTimeStamp;

            public String getGetUserHead() {
                return getUserHead;
            }

            public void setGetUserHead(String getUserHead) {
                this.getUserHead = getUserHead;
            }

            public String getGetUserName() {
                return getUserName;
            }

            public void setGetUserName(String getUserName) {
                this.getUserName = getUserName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public long getGetTimeStamp() {
                return getTimeStamp;
            }

            public void setGetTimeStamp(long getTimeStamp) {
                this.getTimeStamp = getTimeStamp;
            }

        }
    }
}
