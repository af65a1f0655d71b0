/*
 * Holds a list of ListBean entries whose six fields, including duration and sort, are all strings.
 */
package com.lannotor.video.bean;

import java.util.List;

public class LiveBanBean {


    public List<ListBean> list;

    public static class ListBean {

        public String addTime;
        public String duration;
        public String editTime;
        public String id;
        public String sort;
        public String title;

    }
}
