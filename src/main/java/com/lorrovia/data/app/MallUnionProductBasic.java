/*
 * Carries one page of product summaries with the page count: two lists of the same item type,
 * returnList and tpmProductBasicList, plus totalPage. The outer class only wraps these values, and
 * the nested ReturnListBean holds each product's text, price, coupon and reward fields. Nothing
 * here fills or checks the values; every field is set through its setter and read back unchanged.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * A page of partner-mall products (Taobao, JD, Pinduoduo, Vipshop ...).
 */
public class MallUnionProductBasic {

    /**
     * Either list stays null when never set, so callers must guard against null as well as an
     * empty list before reading items.
     */
    private List<ReturnListBean> returnList;
    /**
     * Same item type as returnList; the setter keeps the list reference it is given, so later
     * changes to that list show through this getter.
     */
    private List<ReturnListBean> tpmProductBasicList;
    /**
     * Defaults to 0 when never set; a page number compared against it, such as page 1 against 0,
     * is already past the end.
     */
    private int totalPage;

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    public void setReturnList(List<ReturnListBean> returnList) {
        this.returnList = returnList;
    }

    public List<ReturnListBean> getTpmProductBasicList() {
        return tpmProductBasicList;
    }

    public void setTpmProductBasicList(List<ReturnListBean> tpmProductBasicList) {
        this.tpmProductBasicList = tpmProductBasicList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One partner-mall product; site names the mall ("1" Taobao/Tmall by siteTB, "5" ...).
     */
    public static class ReturnListBean {

        /**
         * Identifiers, sales, prices and amounts are all kept as text, so any sum or comparison
         * must parse them first; a null or non-numeric string fails such parsing.
         */
        private String productId;
        private String productName;
        private String productLogo;
        private String productLabelUrl;
        /**
         * Text code, while siteTB beside it is an int; the two are read separately and nothing
         * here keeps them consistent.
         */
        private String site;
        private int siteTB;
        private String productSales;
        private String productPrice;
        private String productDiscountPrice;
        private String couponValue;
        /**
         * Numeric, unlike couponValue, which is text; an absent value reads as 0.0, which cannot
         * be told apart from a real zero denomination.
         */
        private double couponDenomination;
        /**
         * Primitive int, so an absent value reads as 0, the same as a sent 0.
         */
        private int couponAwardType;
        private String cashgiftPrice;
        private String atoshiGiftRatio;
        private String promotionAmount;
        private String givenCalculatePower;
        /**
         * Int type code paired with the text ratio below; when unset they default to 0 and null.
         */
        private int shareMakingType;
        private String shareMakingRatio;
        /**
         * Time kept as text in whatever format it arrives in; no parsing happens here.
         */
        private String addTime;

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

        public String getProductLogo() {
            return productLogo;
        }

        public void setProductLogo(String productLogo) {
            this.productLogo = productLogo;
        }

        public String getProductLabelUrl() {
            return productLabelUrl;
        }

        public void setProductLabelUrl(String productLabelUrl) {
            this.productLabelUrl = productLabelUrl;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public int getSiteTB() {
            return siteTB;
        }

        public void setSiteTB(int siteTB) {
            this.siteTB = siteTB;
        }

        public String getProductSales() {
            return productSales;
        }

        public void setProductSales(String productSales) {
            this.productSales = productSales;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductDiscountPrice() {
            return productDiscountPrice;
        }

        public void setProductDiscountPrice(String productDiscountPrice) {
            this.productDiscountPrice = productDiscountPrice;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public double getCouponDenomination() {
            return couponDenomination;
        }

        public void setCouponDenomination(double couponDenomination) {
            this.couponDenomination = couponDenomination;
        }

        public int getCouponAwardType() {
            return couponAwardType;
        }

        public void setCouponAwardType(int couponAwardType) {
            this.couponAwardType = couponAwardType;
        }

        public String getCashgiftPrice() {
            return cashgiftPrice;
        }

        public void setCashgiftPrice(String cashgiftPrice) {
            this.cashgiftPrice = cashgiftPrice;
        }

        public String getAtoshiGiftRatio() {
            return atoshiGiftRatio;
        }

        public void setAtoshiGiftRatio(String atoshiGiftRatio) {
            this.atoshiGiftRatio = atoshiGiftRatio;
        }

        public String getPromotionAmount() {
            return promotionAmount;
        }

        public void setPromotionAmount(String promotionAmount) {
            this.promotionAmount = promotionAmount;
        }

        public String getGivenCalculatePower() {
            return givenCalculatePower;
        }

        public void setGivenCalculatePower(String givenCalculatePower) {
            this.givenCalculatePower = givenCalculatePower;
        }

        public int getShareMakingType() {
            return shareMakingType;
        }

        public void setShareMakingType(int shareMakingType) {
            this.shareMakingType = shareMakingType;
        }

        public String getShareMakingRatio() {
            return shareMakingRatio;
        }

        public void setShareMakingRatio(String shareMakingRatio) {
            this.shareMakingRatio = shareMakingRatio;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

    }
}
