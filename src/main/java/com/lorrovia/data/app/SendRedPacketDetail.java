/*
 * Wraps one red packet's full detail: its summary fields and the list of individual packets that
 * belong to it. The inner list bean uses Gson's SerializedName, so JSON keys that repeat the outer
 * bean's names (amount, coinType, sendUserId and others) land in fields with an X suffix. Many
 * counts and amounts are kept as Strings, so callers parse them before doing arithmetic.
 */
package com.lorrovia.data.app;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendRedPacketDetail {

    private SendRedPacketDetailBean sendRedPacketDetail;

    public SendRedPacketDetailBean getSendRedPacketDetail() {
        return sendRedPacketDetail;
    }

    public void setSendRedPacketDetail(SendRedPacketDetailBean sendRedPacketDetail) {
        this.sendRedPacketDetail = sendRedPacketDetail;
    }

    /**
     * Summary of one red packet. Some fields, such as number, amount, isGrab and userGetAmount,
     * have only getters, so they change only by reflection, as Gson does when it fills a bean.
     */
    public static class SendRedPacketDetailBean {

        private String addTime;
        /**
         * Each time appears twice: addTime and endTime as text, addTimeStamp and endTimeStamp as
         * longs. The two forms are set independently, so nothing keeps them in step.
         */
        private long addTimeStamp;
        private String alreadyGrabAmount;
        /**
         * alreadyGrabNum, number, amount, alreadyGrabAmount and userGetAmount are Strings, so
         * comparing counts needs a parse first. For example, Integer.parseInt("3") <
         * Integer.parseInt("10") holds, yet as strings "3" sorts after "10".
         */
        private String alreadyGrabNum;
        private String amount;
        private int coinType;
        private int distributeType;
        private String endTime;
        private long endTimeStamp;
        /**
         * Kept as a String rather than a boolean, so callers compare its text.
         */
        private String isGrab;
        private String number;
        private String redPacketTitle;
        private String sendUserHead;
        private String sendUserId;
        private String sendUserName;
        private String totalRedPacketId;
        /**
         * An int code with no named values here; it is 0 when unset.
         */
        private int totalRedPacketStatus;
        private String totalRedPacketUuid;
        private String userGetAmount;
        /**
         * getAtoshiRedPacketList returns this list itself, not a copy, and it is null until set.
         */
        private List<AtoshiRedPacketListBean> atoshiRedPacketList;

        public String getTotalRedPacketId() {
            return totalRedPacketId;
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

        public String getNumber() {
            return number;
        }

        public String getAmount() {
            return amount;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public long getAddTimeStamp() {
            return addTimeStamp;
        }

        public void setAddTimeStamp(long addTimeStamp) {
            this.addTimeStamp = addTimeStamp;
        }

        public int getCoinType() {
            return coinType;
        }

        public void setCoinType(int coinType) {
            this.coinType = coinType;
        }

        public int getDistributeType() {
            return distributeType;
        }

        public void setDistributeType(int distributeType) {
            this.distributeType = distributeType;
        }

        public String getRedPacketTitle() {
            return redPacketTitle;
        }

        public void setRedPacketTitle(String redPacketTitle) {
            this.redPacketTitle = redPacketTitle;
        }

        public int getTotalRedPacketStatus() {
            return totalRedPacketStatus;
        }

        public void setTotalRedPacketStatus(int totalRedPacketStatus) {
            this.totalRedPacketStatus = totalRedPacketStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public long getEndTimeStamp() {
            return endTimeStamp;
        }

        public void setEndTimeStamp(long endTimeStamp) {
            this.endTimeStamp = endTimeStamp;
        }

        public String getAlreadyGrabNum() {
            return alreadyGrabNum;
        }

        public String getAlreadyGrabAmount() {
            return alreadyGrabAmount;
        }

        public String getSendUserHead() {
            return sendUserHead;
        }

        public void setSendUserHead(String sendUserHead) {
            this.sendUserHead = sendUserHead;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public String getUserGetAmount() {
            return userGetAmount;
        }

        public String getIsGrab() {
            return isGrab;
        }

        public List<AtoshiRedPacketListBean> getAtoshiRedPacketList() {
            return atoshiRedPacketList;
        }

        /**
         * One packet within the total. Each field whose JSON key matches an outer-bean field
         * carries an X suffix in Java, and SerializedName binds it back to the plain key, so JSON
         * "amount" fills amountX. Getters follow the Java names, so the getter is getAmountX, not
         * getAmount.
         */
        public static class AtoshiRedPacketListBean {

            @SerializedName("addTimeStamp")
            private long addTimeStampX;
            @SerializedName("amount")
            private String amountX;
            @SerializedName("coinType")
            private int coinTypeX;
            /**
             * getUserHead, getUserId and getUserName are field names, so their accessors read
             * getGetUserHead, getGetUserId and getGetUserName.
             */
            private String getUserHead;
            private String getUserId;
            private String getUserName;
            /**
             * isGet, sendUserHeadX and sendUserNameX are typed Object, so they hold whatever value
             * is assigned and callers check the type before casting.
             */
            private Object isGet;
            private String redPacketId;
            private int redPacketStatus;
            private String redPacketUuid;
            @SerializedName("sendUserHead")
            private Object sendUserHeadX;
            @SerializedName("sendUserId")
            private String sendUserIdX;
            @SerializedName("sendUserName")
            private Object sendUserNameX;
            /**
             * A plain int; nothing here orders atoshiRedPacketList by it.
             */
            private int sequence;
            @SerializedName("totalRedPacketId")
            private String totalRedPacketIdX;
            @SerializedName("totalRedPacketUuid")
            private String totalRedPacketUuidX;
            /**
             * Read through getGetTimeStamp; without SerializedName its JSON key is simply the
             * field name.
             */
            private long getTimeStamp;

            public String getRedPacketId() {
                return redPacketId;
            }

            public String getRedPacketUuid() {
                return redPacketUuid;
            }

            public void setRedPacketUuid(String redPacketUuid) {
                this.redPacketUuid = redPacketUuid;
            }

            public String getGetUserId() {
                return getUserId;
            }

            public long getAddTimeStampX() {
                return addTimeStampX;
            }

            public long getGetTimeStamp() {
                return getTimeStamp;
            }

            public String getAmountX() {
                return amountX;
            }

            public int getCoinTypeX() {
                return coinTypeX;
            }

            public void setCoinTypeX(int coinTypeX) {
                this.coinTypeX = coinTypeX;
            }


            public String getTotalRedPacketIdX() {
                return totalRedPacketIdX;
            }

            public String getTotalRedPacketUuidX() {
                return totalRedPacketUuidX;
            }

            public void setTotalRedPacketUuidX(String totalRedPacketUuidX) {
                this.totalRedPacketUuidX = totalRedPacketUuidX;
            }

            public String getSendUserIdX() {
                return sendUserIdX;
            }


            public int getRedPacketStatus() {
                return redPacketStatus;
            }

            public void setRedPacketStatus(int redPacketStatus) {
                this.redPacketStatus = redPacketStatus;
            }

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public Object getSendUserHeadX() {
                return sendUserHeadX;
            }

            public void setSendUserHeadX(Object sendUserHeadX) {
                this.sendUserHeadX = sendUserHeadX;
            }

            public Object getSendUserNameX() {
                return sendUserNameX;
            }

            public void setSendUserNameX(Object sendUserNameX) {
                this.sendUserNameX = sendUserNameX;
            }

            public String getGetUserName() {
                return getUserName;
            }

            public void setGetUserName(String getUserName) {
                this.getUserName = getUserName;
            }

            public String getGetUserHead() {
                return getUserHead;
            }

            public void setGetUserHead(String getUserHead) {
                this.getUserHead = getUserHead;
            }

            public Object getIsGet() {
                return isGet;
            }

            public void setIsGet(Object isGet) {
                this.isGet = isGet;
            }
        }
    }
}
