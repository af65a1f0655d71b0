/*
 * Plain public fields filled from the order list answer. pageInfo carries the first- and last-page
 * flags and the orders. An order can nest sub-orders of the same ListBean type in itemOrderList,
 * so the tree can be walked recursively.
 */
package com.sydator.life.bean;

import java.util.List;

/**
 * One page of life-service orders. itemOrderList holds the sub-orders of an order.
 */
public class LifeOrderBean {

    public PageInfoBean pageInfo;

    public static class PageInfoBean {
        public Boolean isFirstPage;
        public Boolean isLastPage;
        public List<ListBean> list;

        public static class ListBean {
            public String orderId;
            public String shopName;
            public String shopImage;
            public String orderPayTime;
            public String actualOrderAmount;
            public String totalGoldAward;
            public String totalCalculatePower;
            public String rechargeCode;
            public String operatorFailReason;
            public String orderCalibration;
            /** 2 is settled. */
            public Integer isAward;
            public List<ListBean> itemOrderList;
        }
    }
}
