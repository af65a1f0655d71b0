/*
 * Shop detail response holding shop info plus two deal lists, groupDeals and couponDeals, which
 * share the GroupDealsBean type. Each deal can carry its own list of marketing coupons.
 */
package com.sydator.life.bean;

import java.util.List;

public class MTShopDetailBean {
    public ShopInfoBean shopInfo;
    public List<GroupDealsBean> groupDeals;
    public List<GroupDealsBean> couponDeals;

    /**
     * Field names match MTListShopBean.ShopListBean, but pricePerson and ninetyDaysSaleCount are
     * strings here, so code moving values between the two types must convert them.
     */
    public static class ShopInfoBean {
        public String shopId;
        public String shopUuid;
        public String shopName;
        public String brandName;
        public String address;
        public String cityName;
        public String regionName;
        public String cateName;
        public String pricePerson;
        public String defaultPic;
        public String branchName;
        public boolean isMustEat;
        public int shopPower;
        public String gradeIcon;
        public String ninetyDaysSaleCount;
        public boolean isBlackPearl;
        public String bizHourDesc;
        public String distance;
        public String distanceToShow;
    }

    /**
     * Prices are split across types: discountPrice, marketPrice, finalPrice and subtract are
     * doubles, while realPrice, priceLimit and commissionRatio are strings. The validity dates are
     * plain strings, so this class does no date parsing.
     */
    public static class GroupDealsBean {
        public String dealGroupId;
        public double discountPrice;
        public String dealType;
        public String defaultPic;
        public String dealTitle;
        public String realPrice;
        public String description;
        public String commissionRatio;
        public String couponPageUrl;
        public String miniProgramUrl;
        public String priceLimit;
        public String validEndDate;
        public String validStartDate;
        public String inviterAtoy;
        public String inviteePower;
        public String inviteeGold;
        public double marketPrice;
        public double finalPrice;
        public double subtract;
        public List<MarketingCouponsBean> marketingCoupons;

        /**
         * All coupon fields are strings, including discountPrice, which is a double on the
         * enclosing deal.
         */
        public static class MarketingCouponsBean {
            public String marketingCouponName;
            public String priceLimit;
            public String discountPrice;
        }
    }
}
