/*
 * Holds one page of browsing history as a flat list in which day titles and product rows sit side
 * by side, told apart by type. The page object wraps only that list, and the item class is nested
 * in MallHistory itself rather than in PageInfoBean. Prices, reward figures and the product id
 * arrive as text, while the browsing id, mall, buy count and check state are ints.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of the user's browsing history.
 */
public class MallHistory {

    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfoBean {

        /**
         * Null until set. The getter returns this same list, so a screen that flips checkStatus on
         * items changes this page in place.
         */
        private List<DateBrowsingHistoryListBean> dateBrowsingHistoryList;

        public List<DateBrowsingHistoryListBean> getDateBrowsingHistoryList() {
            return dateBrowsingHistoryList;
        }

        public void setDateBrowsingHistoryList(List<DateBrowsingHistoryListBean> dateBrowsingHistoryList) {
            this.dateBrowsingHistoryList = dateBrowsingHistoryList;
        }

    }

    /**
     * One product looked at, or (type 1) the title of a day.
     */
    public static class DateBrowsingHistoryListBean {

        /**
         * A fresh item has type 0, so only items set to 1 count as day titles, and a title row can
         * leave its product fields null.
         */
        private int type;
        private String browsingHistoryDate;
        private int browsingId;
        /**
         * The product id is text here rather than an int as in GuessBean and GiftBean, so
         * comparing it with those ids needs a conversion.
         */
        private String productId;
        private String productName;
        private String productImg;
        private String productLabelUrl;
        /**
         * Both prices are strings that stay null until set, so they must be null-checked and
         * parsed before any comparison.
         */
        private String productPrice;
        private String productActivityPrice;
        /**
         * The reward figures are text as well and are kept separate from the prices.
         */
        private String atoshiGiftRatio;
        private String givenCalculatePower;
        /** 1, 2 or 3 a partner mall */
        private int mall;
        /**
         * Defaults to 0, and the setter does not check it against any range.
         */
        private int buyNum;
        /** -1 not editing, 0 unchecked, 1 checked; set by the screen */
        private int checkStatus;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBrowsingHistoryDate() {
            return browsingHistoryDate;
        }

        public void setBrowsingHistoryDate(String browsingHistoryDate) {
            this.browsingHistoryDate = browsingHistoryDate;
        }

        public int getBrowsingId() {
            return browsingId;
        }

        public void setBrowsingId(int browsingId) {
            this.browsingId = browsingId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getProductLabelUrl() {
            return productLabelUrl;
        }

        public void setProductLabelUrl(String productLabelUrl) {
            this.productLabelUrl = productLabelUrl;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductActivityPrice() {
            return productActivityPrice;
        }

        public void setProductActivityPrice(String productActivityPrice) {
            this.productActivityPrice = productActivityPrice;
        }

        public String getAtoshiGiftRatio() {
            return atoshiGiftRatio;
        }

        public void setAtoshiGiftRatio(String atoshiGiftRatio) {
            this.atoshiGiftRatio = atoshiGiftRatio;
        }

        public String getGivenCalculatePower() {
            return givenCalculatePower;
        }

        public void setGivenCalculatePower(String givenCalculatePower) {
            this.givenCalculatePower = givenCalculatePower;
        }

        public int getMall() {
            return mall;
        }

        public void setMall(int mall) {
            this.mall = mall;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        /**
         * A new item reads 0, which the field comment calls unchecked, not -1, so a screen must
         * set -1 itself for the state where editing is off.
         */
        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

    }
}
