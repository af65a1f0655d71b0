/*
 * Holds one page of listed products plus a conversion-price string. Every field is public and
 * mutable.
 */
package com.lorrovia.data.app;

import java.util.ArrayList;
import java.util.List;

public class FeaturedList {

    public PageEntity page;
    public String atoshiToRmbPrice;

    public static class PageEntity {

        /**
         * The paging counts are strings, except pages, which is an int, so callers parse them
         * before doing arithmetic.
         */
        public String pageNum;
        public String pageSize;
        public String size;
        public String startRow;
        public String endRow;
        public String total;
        public int pages;
        /**
         * A PageEntity created with new starts with an empty list rather than null.
         */
        public List<ListEntity> list = new ArrayList<>();

        public static class ListEntity {

            public String productId;
            public String skuType;
            public String img;
            /**
             * Starts as an empty string rather than null, unlike the other string fields.
             */
            public String name = "";
            public String commission;
            public String couponValue;
            public String hasCoupon;
            public String price;
            public String calculatePower;
            public String atoshiGiftRatio;
            public int productSales;
            public String productActivityPrice;
            public int siteTB;
            public int type;
            public String productDiscountPrice;
        }
    }
}
