/*
 * Paged product list with a cursor string beside the page info. Every class implements
 * Serializable, so the List contents and the Object-typed addTime and siteTB must hold
 * serializable values for serialization to succeed.
 */
package com.sydator.life.bean;

import java.io.Serializable;
import java.util.List;

public class ProductListDouYinBean implements Serializable {


    public PageInfoBean pageInfo;
    public String cursor;

    /**
     * The paging fields are boxed Integer and Boolean, so each is null until set. Unboxing a
     * missing one into an int or boolean throws NullPointerException.
     */
    public static class PageInfoBean implements Serializable {

        public Integer pageNum;
        public Integer pageSize;
        public Integer size;
        public Integer startRow;
        public Integer endRow;
        public Integer total;
        public Integer pages;
        public Integer prePage;
        public Integer nextPage;
        public Integer firstPage;
        public Integer lastPage;
        public Boolean hasPreviousPage;
        public Boolean hasNextPage;
        public Boolean isFirstPage;
        public Boolean isLastPage;
        public Integer navigateFirstPage;
        public Integer navigateLastPage;
        public Integer navigatePages;
        public List<ListBean> list;
        public List<Integer> navigatepageNums;

        /**
         * productPrice, productDiscountPrice, promotionAmount and couponValue are strings, so any
         * sum or comparison needs parsing, with blank or non-numeric values handled first.
         */
        public static class ListBean implements Serializable {

            public String id;
            public String productId;
            public String catId;
            public String productName;
            public String productLogo;
            public String hasCoupon;
            public String site;
            public Object addTime;

            public String productSales;
            public String productPrice;
            public String productDiscountPrice;//这个是短视频产品的现价

            public String promotionAmount;//这个是积分额，等于”现金优惠“
            public String couponValue;//这个是劵面额，返利的时候用,加上"现金优惠"=总返利
            public String givenGold;//这个是指奖励灵石数量

            public Object siteTB;
            public String givenCalculatePower;
        }
    }
}
