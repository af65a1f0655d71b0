/*
 * Wraps a list of topic function entries, each a flat set of string fields such as image, path,
 * title, times, status, location code and timestamps.
 */
package com.sydator.life.bean;

import java.util.List;

public class LeTopicFunctionBean {

    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String type;
        public String welfareType;
        public String img;
        public String path;
        public String title;
        public String times;
        public String maxTimes;
        public String detail;
        public String sort;
        public String status;
        public String updateTime;
        public String addTime;
        public String locationCode;
    }
}
