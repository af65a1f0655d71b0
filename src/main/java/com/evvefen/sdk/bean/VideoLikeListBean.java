/*
 * A plain data holder for one page of a video's likes: the top object holds a PageInfo, whose list
 * holds one ListBean per liking user. It has only getters and setters, so every value, nulls
 * included, comes back as it was set.
 */
package com.evvefen.sdk.bean;

import java.util.List;

/**
 * One page of the users who liked a video; followStatus 1 not followed, 2 followed, 3 mutual.
 */
public class VideoLikeListBean {
    /**
     * Null until set; getPageInfo then returns null rather than an empty page.
     */
    private PageInfo pageInfo;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfo {
        private boolean isFirstPage;
        private boolean isLastPage;
        private int total;
        /**
         * Null when unset, so check it before iterating.
         */
        private List<ListBean> list;

        public boolean isFirstPage() {
            return isFirstPage;
        }

        /**
         * The setter drops the is prefix, so as a JavaBean the property is firstPage while the
         * field keeps the name isFirstPage.
         */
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
         * Each field of a user row is a String that stays null until set.
         */
        public static class ListBean {
            private String userNum;
            private String userHead;
            private String nicknameOrRemark;
            /**
             * Held as text: compare it with "1", "2" or "3" as strings, and expect null when
             * unset.
             */
            private String followStatus;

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

            public String getNicknameOrRemark() {
                return nicknameOrRemark;
            }

            public void setNicknameOrRemark(String nicknameOrRemark) {
                this.nicknameOrRemark = nicknameOrRemark;
            }

            public String getFollowStatus() {
                return followStatus;
            }

            public void setFollowStatus(String followStatus) {
                this.followStatus = followStatus;
            }
        }
    }
}
