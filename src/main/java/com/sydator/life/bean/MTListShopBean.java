/*
 * One page of shop results: pageNo and totalPage as ints plus a list of shops.
 */
package com.sydator.life.bean;

import java.util.List;

public class MTListShopBean {
    public int pageNo;
    public int totalPage;
    public List<ShopListBean> shopList;

    /**
     * Field types are mixed: pricePerson, shopPower and ninetyDaysSaleCount are ints, and
     * inviterAtoy and subtract are doubles. In MTShopDetailBean.ShopInfoBean, pricePerson and
     * ninetyDaysSaleCount are strings instead.
     */
    public static class ShopListBean {
        public String shopUuid;
        public String shopId;
        public String shopName;
        public String brandName;
        public String address;
        public String cityName;
        public String regionName;
        public String cateName;
        public int pricePerson;
        public String defaultPic;
        public String branchName;
        public boolean isMustEat;
        public double inviterAtoy;
        public int shopPower;
        public String gradeIcon;
        public int ninetyDaysSaleCount;
        public String inviteePower;
        public String inviteeGold;
        public double subtract;
        public boolean isBlackPearl;
        public String bizHourDesc;
        public String distance;
        public String distanceToShow;
    }
}
