/*
 * Wraps a PageInfoBean that pairs paging counters with one page of ListBean products. Unlike
 * ProductListBean, every counter and flag here is a boxed Integer or Boolean, so an unset field
 * stays null instead of reading 0 or false.
 */
package com.lannotor.video.bean;

import java.util.List;

public class LiveProductListBean {

    public PageInfoBean pageInfo;

    public static class PageInfoBean {

        /**
         * Assigning any of these to an int or boolean unboxes it, which throws
         * NullPointerException when the field is null.
         */
        public Integer total;
        public Integer pageNum;
        public Integer pageSize;
        public Integer size;
        public Integer startRow;
        public Integer endRow;
        public Integer pages;
        public Integer prePage;
        public Integer nextPage;
        public Boolean isFirstPage;
        public Boolean isLastPage;
        public Boolean hasPreviousPage;
        public Boolean hasNextPage;
        public Integer navigatePages;
        public Integer navigateFirstPage;
        public Integer navigateLastPage;
        public Integer lastPage;
        public Integer firstPage;

        public List<Integer> navigatepageNums;
        public List<ListBean> list;

        public static class ListBean {

            public String id;
            public String addTime;
            public String editTime;
            public String name;
            public String img;
            public String price;
            public String insidePrice; //市场价
            public String path;
            public String sort;
            public String status;
            public String pathType;
            public String pointTip;
            /**
             * Holds image strings beside the single img field; it is null until set, which is not
             * the same as an empty list.
             */
            public List<String> imgs;

        }
    }
}
