/*
 * Holds one page of short-video comments plus a total comment count. The page carries flags such
 * as first, last and empty, indices, sort state and a content list. Each content entry can itself
 * contain a list of entries of the same type, so comments form a tree.
 */
package com.evvefen.sdk.bean;

import java.util.List;

public class VideoCommentListBean {


    public ShortVideoCommentPageBean shortVideoCommentPage;
    public String commentNum;

    public static class ShortVideoCommentPageBean {

        /**
         * The empty, first and last flags describe this page itself. Callers can use last to stop
         * fetching more pages.
         */
        public boolean empty;
        public boolean last;
        /**
         * Kept as a string, unlike totalPages, which is an int.
         */
        public String totalElements;
        public int totalPages;
        public PageableBean pageable;
        public int size;
        /**
         * A page index. The pageable sample has pageNumber 0, which suggests counting starts at
         * zero.
         */
        public int number;
        public SortBeanX sort;
        public boolean first;
        public int numberOfElements;
        public List<ContentBean> content;


        /**
         * Request-side paging: with offset 0 and pageSize 10, as in the sample, the page covers
         * entries 0 to 9.
         */
        public static class PageableBean {
            /**
             * offset : 0
             * sort : {"empty":false,"unsorted":false,"sorted":true}
             * paged : true
             * pageNumber : 0
             * pageSize : 10
             * unpaged : false
             */

            public int offset;
            public SortBean sort;
            public boolean paged;
            public int pageNumber;
            public int pageSize;
            public boolean unpaged;

            public static class SortBean {
                /**
                 * empty : false
                 * unsorted : false
                 * sorted : true
                 */

                public boolean empty;
                public boolean unsorted;
                public boolean sorted;
            }
        }

        /**
         * Has the same three flags as SortBean but is a separate class, so values cannot be
         * assigned between them.
         */
        public static class SortBeanX {
            /**
             * empty : false
             * unsorted : false
             * sorted : true
             */

            public boolean empty;
            public boolean unsorted;
            public boolean sorted;
        }

        public static class ContentBean {

            public String shortVideoId;
            public String isPraise;
            public String parentId;
            public String userHead;
            public String nicknameOrRemark;
            public String content;
            public String shortVideoCommentId;
            public String userNum;
            /**
             * A numeric timestamp, while addTime holds a text form of the time.
             */
            public long addTimeStamp;
            public String addTime;
            public String praiseNum;
            public String userName;
            public String remark;

            /**
             * Same type as the enclosing entry, so lists can nest to any depth. It may also be
             * null.
             */
            public List<ContentBean> shortVideoCommentList;

        }
    }
}
