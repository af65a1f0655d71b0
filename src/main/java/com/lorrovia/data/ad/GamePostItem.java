/*
 * Another shape of a paged evaluation response. page carries the full paging state, including
 * previous and next page numbers and the navigator page list, and list holds PostItem entries.
 * Each PostItem has a flat list of Evaluate replies. Unlike GameEvaluate, the nested types here
 * are static. Replies stop at one level, because Evaluate has no list of its own.
 */
package com.lorrovia.data.ad;

import java.util.List;

public class GamePostItem {

    /**
     * page : {"total":"2","list":[{"listGameEvaluate":[],"sort":"0","updateTime":"2022-07-02 19:07:44","content":"1","userHead":"","status":"0","flagAdmin":"0","createTime":"2022-07-02 19:07:44","evaluateId":"1543175582558277632","issueId":"1542537742029856768","parentId":"0","userName":"测试用户","userId":"1","evaluateCount":"0"}],"pageSize":"10","total":"2","pageNum":"1","pages":"1","prePage":"0","nextPage":"0","navigatePages":"8","navigateFirstPage":"1","navigateLastPage":"1","navigatepageNums":["1"]}
     */

    public PageEntity page;

    /**
     * Only pages is an int, and the four is- and has- flags are booleans; every other paging value
     * is a string.
     */
    public static class PageEntity {
        /**
         * total : 2
         * list : [{"listGameEvaluate":[],"sort":"0","updateTime":"2022-07-02 19:07:44","content":"1","userHead":"","status":"0","flagAdmin":"0","createTime":"2022-07-02 19:07:44","evaluateId":"1543175582558277632","issueId":"1542537742029856768","parentId":"0","userName":"测试用户","userId":"1","evaluateCount":"0"}]
         * pageSize : 10
         * pageNum : 1
         * pages : 1
         * prePage : 0
         * nextPage : 0
         * navigatePages : 8
         * navigateFirstPage : 1
         * navigateLastPage : 1
         * navigatepageNums : ["1"]
         */

        public String total;
        public String pageSize;
        public String pageNum;
        /**
         * The field initializer gives 1 when the object is built through its constructor and the
         * response omits the key. A value present in the response replaces it.
         */
        public int pages = 1;
        public String size;
        public String startRow;
        public String endRow;
        public String firstPage;
        public String lastPage;
        /**
         * Booleans default to false when absent, so a missing isLastPage reads as not being the
         * last page.
         */
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public String prePage;
        public String nextPage;
        public String navigatePages;
        public String navigateFirstPage;
        public String navigateLastPage;
        /**
         * Page numbers for a pager, held as strings such as "1".
         */
        public List<String> navigatepageNums;
        public List<PostItem> list;

        /**
         * One top-level post. listGameEvaluate holds its direct replies.
         */
        public static class PostItem {
            /**
             * listGameEvaluate : []
             * sort : 0
             * updateTime : 2022-07-02 19:07:44
             * content : 1
             * userHead :
             * status : 0
             * flagAdmin : 0
             * createTime : 2022-07-02 19:07:44
             * evaluateId : 1543175582558277632
             * issueId : 1542537742029856768
             * parentId : 0
             * userName : 测试用户
             * userId : 1
             * evaluateCount : 0
             */

            public String sort;
            public String updateTime;
            public String content;
            public String userHead;
            public String status;
            public String flagAdmin;
            public String createTime;
            public String evaluateId;
            public String issueId;
            public String parentId;
            public String userName;
            public String userId;
            public String evaluateCount;
            public List<Evaluate> listGameEvaluate;

            /**
             * A reply; parentId links it to the item it answers. This type has no list field, so
             * deeper replies cannot be held here.
             */
            public static class Evaluate {
                /**
                 * sort : 0
                 * updateTime : 2022-07-04 13:06:01
                 * content : 3333333333333333
                 * userHead :
                 * status : 0
                 * flagAdmin : 0
                 * createTime : 2022-07-04 13:06:01
                 * evaluateId : 1544166145871761408
                 * issueId : 1542537742029856768
                 * parentId : 1544145040265224192
                 * userName : 测试用户
                 * userId : 1
                 */

                public String sort;
                public String updateTime;
                public String content;
                public String userHead;
                public String status;
                public String flagAdmin;
                public String createTime;
                public String evaluateId;
                public String issueId;
                public String parentId;
                public String userName;
                public String userId;
            }
        }
    }
}
