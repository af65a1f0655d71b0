/*
 * Carries one page of partner-mall orders in three levels: the outer object, a page with its page
 * count and entries, and one ListBean per order. Many order facts arrive as pairs of independent
 * fields, such as productName and goodsName, productImg and goodsThumb, orderAmount and
 * goodsFinalPrice, orderStatus and status, and orderCreateTime and orderTime. Nothing here fills
 * one field of a pair from the other. Money and time values are text, except the two totals, which
 * are doubles.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of the user's partner-mall orders and their rebates.
 */
public class MallReturnMoneyBean {

    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfoBean {

        /**
         * Defaults to 0 when never set, and list holds only the orders of this page.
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

            /**
             * orderId and orderSn are two separate strings, and productId is text too, so code
             * must use whichever value the data sets.
             */
            private String orderId;
            private String orderSn;
            private String productId;
            /** 0 compared purchase, 1 bought on the user's behalf */
            private int siteTB;
            /**
             * productName and goodsName, like the image pair below, are filled independently of
             * each other.
             */
            private String productName;
            private String goodsName;
            private String productImg;
            private String goodsThumb;
            /**
             * Amounts are strings, so any arithmetic must parse them first, and a null or empty
             * value fails at that step.
             */
            private String orderAmount;
            private String goodsFinalPrice;
            /**
             * orderStatus and status are both text and held apart, so a check on one says nothing
             * about the other.
             */
            private String orderStatus;
            private String status;
            /**
             * payMonth is a plain string, and its format is not checked.
             */
            private String payMonth;
            /** ms since 1970, as text */
            private String orderCreateTime;
            /**
             * orderTime is a separate string from orderCreateTime. Because orderCreateTime is
             * text, it must go through Long.parseLong before it can be used as a millisecond
             * count, and that call throws on null or non-digit input.
             */
            private String orderTime;
            /**
             * An int that defaults to 0 when never set, like siteTB.
             */
            private int priceCompareStatus;
            /**
             * The two totals are doubles that read 0.0 when unset, unlike the text amounts above.
             */
            private double totalAtoshiAward;
            private double totalCalculatePower;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getSiteTB() {
                return siteTB;
            }

            public void setSiteTB(int siteTB) {
                this.siteTB = siteTB;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getGoodsThumb() {
                return goodsThumb;
            }

            public void setGoodsThumb(String goodsThumb) {
                this.goodsThumb = goodsThumb;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getGoodsFinalPrice() {
                return goodsFinalPrice;
            }

            public void setGoodsFinalPrice(String goodsFinalPrice) {
                this.goodsFinalPrice = goodsFinalPrice;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPayMonth() {
                return payMonth;
            }

            public void setPayMonth(String payMonth) {
                this.payMonth = payMonth;
            }

            public String getOrderCreateTime() {
                return orderCreateTime;
            }

            public void setOrderCreateTime(String orderCreateTime) {
                this.orderCreateTime = orderCreateTime;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public int getPriceCompareStatus() {
                return priceCompareStatus;
            }

            public void setPriceCompareStatus(int priceCompareStatus) {
                this.priceCompareStatus = priceCompareStatus;
            }

            public double getTotalAtoshiAward() {
                return totalAtoshiAward;
            }

            public void setTotalAtoshiAward(double totalAtoshiAward) {
                this.totalAtoshiAward = totalAtoshiAward;
            }

            public double getTotalCalculatePower() {
                return totalCalculatePower;
            }

            public void setTotalCalculatePower(double totalCalculatePower) {
                this.totalCalculatePower = totalCalculatePower;
            }

            /**
             * A public field with no getter or setter, declared after the accessors. It is read
             * and written directly and defaults to 0.0.
             */
            public double presenterCoin;
        }
    }
}
