/*
 * Holds one page of the ranking as plain getters and setters: the outer bean wraps pageInfo, which
 * carries the paging flags, the total and the list of entries. Nothing is checked or derived, so
 * every field stays null, false or 0 until set.
 */
package com.lannotor.video.bean;

import java.util.List;

/**
 * The award ranking of a live broadcast: each user with rank and the amount given.
 */
public class LiveAwardListBean {
    /**
     * Null until set, so check it before reading the list.
     */
    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfoBean {
        private boolean isFirstPage;
        private boolean isLastPage;
        private int total;
        /**
         * Stored and returned as the same reference, not copied; total is kept apart and never
         * compared with its size.
         */
        private List<ListBean> list;

        public boolean isFirstPage() {
            return isFirstPage;
        }

        public void setFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One ranking entry, where every field, rank and numStr included, is a String kept as
         * given. Any ordering or sum needs parsing by the reader, and the list order is the only
         * order this code keeps.
         */
        public static class ListBean {
            private String userNum;
            private String userHead;
            private String userName;
            private String rank;
            private String numStr;

            public String getUserNum() {
                return userNum;
            }

            public void setUserNum(String userNum) {
                this.userNum = userNum;
            }

            public String getUserHead() {
                return userHead;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getNumStr() {
                return numStr;
            }

            public void setNumStr(String numStr) {
                this.numStr = numStr;
            }
        }
    }
}
