/*
 * Wraps a list of news-style entries returned by the server. Each Bean exposes its string fields
 * through getters only, so instances are read-only to callers once the mapper fills them.
 */
package com.lorrovia.data.ad;

import java.util.List;

public class InformationList {

    /**
     * No setter and no initializer, so the list stays null unless the mapper assigns it; check it
     * before iterating.
     */
    private List<Bean> list;

    public List<Bean> getList() {
        return list;
    }

    public static class Bean {
        /**
         * id : 1429704458331070470
         * infoName : 示例资讯标题
         * infoLink : http://203.0.113.10:8090/u/100000/info.jpeg
         * infoStauts : 1
         * infoSort : 7
         * createTime : 2021-08-22 19:35:23
         */

        private String id;
        private String infoName;
        private String infoLink;
        /**
         * The spelling matches the key in the sample response, and a mapper binding by field name
         * relies on that spelling.
         */
        private String infoStauts;
        private String infoSort;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getInfoName() {
            return infoName;
        }

        public String getInfoLink() {
            return infoLink;
        }

        public String getInfoStauts() {
            return infoStauts;
        }

        public String getInfoSort() {
            return infoSort;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
