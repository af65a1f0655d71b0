/*
 * A plain data holder for one page of a video's rewards, nested three deep: the top object holds a
 * PageInfoBean, whose list holds one ListBean per reward. Only the optional gift field links out
 * to RewardGiftBean. There is no logic beyond getters and setters, so every value stays as it was
 * set, nulls included.
 */
package com.evvefen.sdk.bean;

import java.util.List;

/**
 * One page of the rewards a video got: who, when, how much and which gift.
 */
public class VideoRewardListBean {
    /**
     * Null until set, so callers must check it before reading the page.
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
         * Null when unset, so an empty list and a missing list look different to a caller.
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
         * One reward row. Every field except gift is text, so numbers and times must be parsed
         * before any arithmetic or sorting.
         */
        public static class ListBean {
            private String userNum;
            private String userHead;
            private String nicknameOrRemark;
            /**
             * Held as the text it arrived with; this class fixes no format for it.
             */
            private String editTime;
            /**
             * A String: convert it before adding or comparing, since "10" sorts before "9" as
             * text.
             */
            private String amount;
            private String desc;
            /** The gift given, when the reward was one; its animation can be played again. */
            private RewardGiftBean gift;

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

            public String getEditTime() {
                return editTime;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public RewardGiftBean getGift() {
                return gift;
            }

            public void setGift(RewardGiftBean gift) {
                this.gift = gift;
            }
        }
    }
}
