/*
 * Wraps one page of sent red packets in two layers: the outer object holds a
 * GiveRedPacketListBean, which holds the page count and the rows as ListBean items. To read a row
 * a caller goes through getGiveRedPacketList and then getList. Either link is null when it was
 * never set, so each step needs a check.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of the red packets the user sent.
 */
public class SendRedRecord {

    private GiveRedPacketListBean giveRedPacketList;

    public GiveRedPacketListBean getGiveRedPacketList() {
        return giveRedPacketList;
    }

    public void setGiveRedPacketList(GiveRedPacketListBean giveRedPacketList) {
        this.giveRedPacketList = giveRedPacketList;
    }

    public static class GiveRedPacketListBean {

        /**
         * Number of pages in the whole listing, not the size of this page's list; reads 0 when
         * never set.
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
            private String totalRedPacketUuid;

            private String redPacketTitle;
            /**
             * The counts are ints while the amounts below are Strings; nothing here relates number
             * to alreadyGrabNum or checks one against the other.
             */
            private int number;
            private int alreadyGrabNum;
            /**
             * Amounts are Strings, so any sum or comparison needs parsing first, for example with
             * new BigDecimal(amount), which throws on null or non-numeric text.
             */
            private String amount;
            private String alreadyGrabAmount;
            /** 2 lucky draw */
            private int distributeType;
            /**
             * A long, so values beyond the int range, such as millisecond counts, fit without
             * overflow; reads 0 when never set.
             */
            private long addTimeStamp;

            public String getRedPacketTitle() {
                return redPacketTitle;
            }

            public void setRedPacketTitle(String redPacketTitle) {
                this.redPacketTitle = redPacketTitle;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getAlreadyGrabNum() {
                return alreadyGrabNum;
            }

            public void setAlreadyGrabNum(int alreadyGrabNum) {
                this.alreadyGrabNum = alreadyGrabNum;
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

            public int getDistributeType() {
                return distributeType;
            }

            public void setDistributeType(int distributeType) {
                this.distributeType = distributeType;
            }

            public long getAddTimeStamp() {
                return addTimeStamp;
            }

            public void setAddTimeStamp(long addTimeStamp) {
                this.addTimeStamp = addTimeStamp;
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
