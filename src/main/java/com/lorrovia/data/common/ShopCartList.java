package com.lorrovia.data.common;

import java.util.List;

/**
 * The goods of a live room's shop cart, one page of them.
 */
public class ShopCartList {

    public ListBean list;

    public static class ListBean {

        public List<ShopCartBean> list;
    }

    /**
     * One product on sale in the room.
     */
    public static class ShopCartBean {

        public int roomProductId;
        public String productId;
        public String anchorId;
        public String site;  // partner mall of the product; empty for the own mall
        public int sortNum;
        public String productName;
        public String productImg;
        public double productPrice;
        public String isDiscount;  // "1" when bought partly with discount points
        public double discountAmount;
        public double discountCount;
        public String skuType;
        public String saleNum;
        public double givenAtoshi;
        public int givenCalculatePower;
        public String atoshiGiftRatio;
        public String promotionAmount;
    }
}
