/*
 * Models one page of user game evaluations from a paged response. page holds the paging counters
 * and a list of Evaluate entries. Each entry can hold its own replies in listGameEvaluate, forming
 * a tree. Every value except pages stays a string, and no type here computes anything.
 */
package com.lorrovia.data.ad;

import java.util.List;

public class GameEvaluate {

    /**
     * page : {"total":"70","list":[{"createTime":"2020-05-04 02:54:50","content":" 句是非常有魅力的地方，权完成自己的梦想。所以，再累也不要轻言放弃。","evaluateId":"1","updateTime":"2020-06-15 10:54:11","userId":"1","userHead":"http://203.0.113.20:8080/game/images/head.png","userName":"测试用户","sort":"0","status":"0","issueId":"1","listGameEvaluate":[],"evaluateCount":"0","parentId":"0"}],"pageSize":"10","size":"10","startRow":"1","endRow":"10","pages":"7"}
     */

    public PageEntity page;

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing GameEvaluate
     * instance.
     */
    public class PageEntity {


        /**
         * total : 70
         * pageSize : 10
         * size : 10
         * startRow : 1
         * endRow : 10
         * pageNum: 2
         * pages : 7
         * list : [{"createTime":"2020-05-04 02:54:50","content":" 句是非常有魅力的地方，权完成自己的梦想。所以，再累也不要轻言放弃。","evaluateId":"1","updateTime":"2020-06-15 10:54:11","userId":"1","userHead":"http://203.0.113.20:8080/game/images/head.png","userName":"测试用户","sort":"0","status":"0","issueId":"1","listGameEvaluate":[],"evaluateCount":"0","parentId":"0"}]
         */

        public String total;
        public String pageSize;
        public String size;
        public String startRow;
        public String endRow;
        public String pageNum;
        /**
         * pages is the only int in this class; total, pageNum and the rest are strings. A caller
         * checking for more pages must parse first, for example turning pageNum "2" into 2 before
         * testing 2 < 7.
         */
        public int pages;
        public List<Evaluate> list;

        /**
         * Recursive: listGameEvaluate holds Evaluate objects of this same type, so replies nest as
         * deep as the response goes. An empty list means the entry has no replies.
         */
        public class Evaluate {
            /**
             * createTime : 2020-05-04 02:54:50
             * content :  句是非常有魅力的地方，权完成自己的梦想。所以，再累也不要轻言放弃。
             * evaluateId : 1
             * updateTime : 2020-06-15 10:54:11
             * userId : 1
             * userHead : http://203.0.113.20:8080/game/images/head.png
             * userName : 测试用户
             * sort : 0
             * status : 0
             * issueId : 1
             * listGameEvaluate : []
             * evaluateCount : 0
             * parentId : 0
             */

            public String createTime;
            public String content;
            public String evaluateId;
            public String updateTime;
            public String userId;
            public String userHead;
            public String userName;
            public String sort;
            public String status;
            //flagAdmin 1是开发者回复 0是自己回复
            public String flagAdmin;
            public String issueId;
            public List<Evaluate> listGameEvaluate;
            public String evaluateCount;
            public String parentId;

        }
    }
}
