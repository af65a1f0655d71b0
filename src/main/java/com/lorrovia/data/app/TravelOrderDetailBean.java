/*
 * Holds one page of travel orders inside a PageInfoBean, which carries first-page and last-page
 * flags and the rows as ListBean items. A pager can read isIsLastPage to decide whether to fetch
 * more. Both flags read false when never set, so a page that never got them looks like neither
 * first nor last. Each row mixes number types: the price and the direct award are doubles, while
 * the total award and computing power are Strings.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of the user's travel orders.
 */
public class TravelOrderDetailBean {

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
        private List<ListBean> list;

        /**
         * The accessor names carry a doubled Is (isIsFirstPage, setIsFirstPage) because the field
         * itself starts with is; bean tools pairing these accessors see the property as
         * isFirstPage.
         */
        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String productName;
            private String orderId;
            /**
             * Kept as a long so large time values fit; reads 0 when unset.
             */
            private long orderCreateTimeStamp;
            /**
             * A double, so money values carry binary rounding, as 0.1 + 0.2 gives
             * 0.30000000000000004; format before showing and avoid exact equality checks.
             */
            private double orderPrice;
            /**
             * Unlike orderPrice, these two are Strings and need parsing before any arithmetic; a
             * null or non-numeric value throws when parsed.
             */
            private String totalAtoshiAward;
            private String totalCalculatePower;
            private double inviteeDirectAward;
            /** 3 refused */
            private int orderStatus;
            /**
             * businessId is an int here, while TravelFunctionBean keeps its businessId as a
             * String, so matching the two needs a conversion.
             */
            private int businessId;
            private String orderRemark;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public long getOrderCreateTimeStamp() {
                return orderCreateTimeStamp;
            }

            public void setOrderCreateTimeStamp(long orderCreateTimeStamp) {
                this.orderCreateTimeStamp = orderCreateTimeStamp;
            }

            public double getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(double orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getTotalAtoshiAward() {
                return totalAtoshiAward;
            }

            public void setTotalAtoshiAward(String totalAtoshiAward) {
                this.totalAtoshiAward = totalAtoshiAward;
            }

            public String getTotalCalculatePower() {
                return totalCalculatePower;
            }

            public void setTotalCalculatePower(String totalCalculatePower) {
                this.totalCalculatePower = totalCalculatePower;
            }

            public double getInviteeDirectAward() {
                return inviteeDirectAward;
            }

            public void setInviteeDirectAward(double inviteeDirectAward) {
                this.inviteeDirectAward = inviteeDirectAward;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getBusinessId() {
                return businessId;
            }

            public void setBusinessId(int businessId) {
                this.businessId = businessId;
            }

            public String getOrderRemark() {
                return orderRemark;
            }

            public void setOrderRemark(String orderRemark) {
                this.orderRemark = orderRemark;
            }

        }
    }
}
