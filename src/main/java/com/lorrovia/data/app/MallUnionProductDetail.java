/*
 * Holds one product record in full together with reward settings and group records. The outer
 * class keeps the share ratio and type, the nested TpmProductDetailBean, a list of PtGroupList
 * entries and a public MakeGroupInfo field; the nested bean carries names, prices, image lists and
 * coupon details. Every value goes in and out unchanged through setters and getters, except
 * activityPintuanRecord, which is read and written directly.
 */
package com.lorrovia.data.app;

import com.lorrovia.data.mall.MakeGroupInfo;
import com.lorrovia.data.mall.PtGroupList;

import java.util.ArrayList;
import java.util.List;

/**
 * A partner-mall product in full, the share reward of the user, and any group buy of it.
 */
public class MallUnionProductDetail {

    /**
     * Text, while shareMakingType below is an int; the ratio is read alongside that type to know
     * whether it counts money or coins.
     */
    private String shareMakingRatio;
    /** 1 share money, 2 share coins */
    private int shareMakingType;
    /**
     * Null until set; callers reading nested fields such as its product name must check it first.
     */
    private TpmProductDetailBean tpmProductDetail;
    /**
     * Declared as ArrayList rather than List, so a setter argument must be an ArrayList; the
     * reference is stored as given, not copied.
     */
    private ArrayList<PtGroupList> ptGroupList;

    public String getShareMakingRatio() {
        return shareMakingRatio;
    }

    public void setShareMakingRatio(String shareMakingRatio) {
        this.shareMakingRatio = shareMakingRatio;
    }

    public int getShareMakingType() {
        return shareMakingType;
    }

    public void setShareMakingType(int shareMakingType) {
        this.shareMakingType = shareMakingType;
    }

    public TpmProductDetailBean getTpmProductDetail() {
        return tpmProductDetail;
    }

    public void setTpmProductDetail(TpmProductDetailBean tpmProductDetail) {
        this.tpmProductDetail = tpmProductDetail;
    }

    public ArrayList<PtGroupList> getPtGroupList() {
        return ptGroupList;
    }

    public void setPtGroupList(ArrayList<PtGroupList> ptGroupList) {
        this.ptGroupList = ptGroupList;
    }

    /**
     * Public with no accessor, so it is read and written directly; it stays null until something
     * assigns it.
     */
    public MakeGroupInfo activityPintuanRecord;
    /**
     * Prices and sales are text; coupon amounts come both as text, couponValue, and as a number,
     * couponDenomination.
     */
    public static class TpmProductDetailBean {

        private String productName;
        private String site;
        /**
         * Int flag kept apart from the text site code; both are stored independently and nothing
         * ties one to the other.
         */
        private int siteTB;
        private String activityGoodsId;
        private String productPrice;
        private String productDiscountPrice;
        private String productSales;
        /**
         * Two separate image lists; either stays null when never set, so loops over them need a
         * null check as well as an empty check.
         */
        private List<String> productCarousels;
        private List<String> productImages;
        private String atoshiGiftRatio;
        private String promotionAmount;
        private String givenCalculatePower;
        /**
         * Primitive boolean, so it reads false when never set; the coupon fields below may still
         * hold values, because nothing here clears them when the flag is false.
         */
        private boolean hasCoupon;
        private String couponValue;
        /**
         * Stored as plain text; this class makes no check that it is a well-formed address.
         */
        private String couponShareUrl;
        /**
         * Start and end times are kept as text in the format received; comparing them needs
         * parsing, since string order matches time order only for fixed-width formats.
         */
        private String couponStartTime;
        private String couponEndTime;
        /**
         * Total and remaining counts are text; for example, remaining "30" of total "100" must be
         * parsed before working out that 70 were already taken.
         */
        private String couponTotal;
        private String couponRemain;
        private int couponAwardType;
        /**
         * A double, so an absent value reads 0.0; amounts such as 0.1 are held as binary
         * approximations.
         */
        private double couponDenomination;
        private String cashgiftPrice;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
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

        public String getActivityGoodsId() {
            return activityGoodsId;
        }

        public void setActivityGoodsId(String activityGoodsId) {
            this.activityGoodsId = activityGoodsId;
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

        public String getProductSales() {
            return productSales;
        }

        public void setProductSales(String productSales) {
            this.productSales = productSales;
        }

        public List<String> getProductCarousels() {
            return productCarousels;
        }

        public void setProductCarousels(List<String> productCarousels) {
            this.productCarousels = productCarousels;
        }

        public List<String> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<String> productImages) {
            this.productImages = productImages;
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

        public boolean isHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(boolean hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public String getCouponShareUrl() {
            return couponShareUrl;
        }

        public void setCouponShareUrl(String couponShareUrl) {
            this.couponShareUrl = couponShareUrl;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public String getCouponTotal() {
            return couponTotal;
        }

        public void setCouponTotal(String couponTotal) {
            this.couponTotal = couponTotal;
        }

        public String getCouponRemain() {
            return couponRemain;
        }

        public void setCouponRemain(String couponRemain) {
            this.couponRemain = couponRemain;
        }

        public int getCouponAwardType() {
            return couponAwardType;
        }

        public void setCouponAwardType(int couponAwardType) {
            this.couponAwardType = couponAwardType;
        }

        public double getCouponDenomination() {
            return couponDenomination;
        }

        public void setCouponDenomination(double couponDenomination) {
            this.couponDenomination = couponDenomination;
        }

        public String getCashgiftPrice() {
            return cashgiftPrice;
        }

        public void setCashgiftPrice(String cashgiftPrice) {
            this.cashgiftPrice = cashgiftPrice;
        }

    }
}
