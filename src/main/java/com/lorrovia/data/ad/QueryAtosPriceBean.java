/*
 * Holds one page of price records plus a tip text and status, laid out as public fields to be
 * filled by a JSON mapper. The page wrapper carries the paging counters and navigation flags next
 * to the records themselves. All counters and flags are boxed types, so a value missing from the
 * source stays null instead of 0 or false.
 */
package com.lorrovia.data.ad;

import java.util.List;

public class QueryAtosPriceBean {

    
    public String tip;
    
    public String tipStatus;
    
    public PageInfoBean pageInfo;

    public static class PageInfoBean {
        
        public Integer pageNum;
        
        public Integer pageSize;
        
        public Integer startRow;
        
        public Integer endRow;
        
        public Integer total;
        
        public Integer pages;
        
        /**
         * Records on this page; null when the source has no list, so check it before iterating.
         */
        public List<ListBean> list;
        
        public Integer prePage;
        
        public Integer nextPage;
        
        public Boolean isFirstPage;
        
        public Boolean isLastPage;
        
        public Boolean hasPreviousPage;
        
        public Boolean hasNextPage;
        
        public Integer navigatePages;
        
        public List<Integer> navigatepageNums;
        
        public Integer navigateFirstPage;
        
        public Integer navigateLastPage;
        
        public Integer firstPage;
        
        public Integer lastPage;
        public Integer size;


        /**
         * One price record; both prices and every time value are kept as text, so callers must
         * parse them before doing arithmetic or comparing.
         */
        public static class ListBean {
            
            public String id;
            
            public String requestTime;
            
            public String dollarPrice;
            
            public String time;
            
            public String rmbPrice;
            
            public String startTime;
            
            public String endTime;
            
            public String createTime;
        }
    }
}
