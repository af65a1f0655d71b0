/*
 * Carries one page of received red packets in three nested levels. The outer object holds the
 * page, the page holds a page count and its entries, and each entry describes one packet from one
 * sender. Property names that begin with get keep that word, so their accessors double it, as in
 * getGetRedPacketList and getGetTimeStamp.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of the red packets the user received.
 */
public class GetRedRecord {

    private GetRedPacketListBean getRedPacketList;

    public GetRedPacketListBean getGetRedPacketList() {
        return getRedPacketList;
    }

    public void setGetRedPacketList(GetRedPacketListBean getRedPacketList) {
        this.getRedPacketList = getRedPacketList;
    }

    public static class GetRedPacketListBean {

        /**
         * Stays 0 when never set, and list holds only the entries of this page.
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
            private int sequence;
            private String totalRedPacketUuid;

            private String sendUserHead;
            private String sendUserName;
            /**
             * The amount is kept as text, so any sum or comparison must parse it first, and a null
             * or non-numeric value fails at that step.
             */
            private String amount;
            /**
             * This is a long, unlike the text fields around it, so it holds a raw number that
             * reads 0 when never set.
             */
            private long getTimeStamp;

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

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public String getTotalRedPacketUuid() {
                return totalRedPacketUuid;
            }

            public void setTotalRedPacketUuid(String totalRedPacketUuid) {
                this.totalRedPacketUuid = totalRedPacketUuid;
            }
        }
    }
}
