/*
 * List of page configuration entries, each with position and key types, a value, an image URL,
 * timestamps and a statistics key string.
 */
package com.sydator.life.bean;

import java.util.List;

public class PageConfigBean {

    public List<PageConfigurationsBean> pageConfigurations;

    public static class PageConfigurationsBean {
        public String id;
        public String positionType;
        public String keyType;
        public String value;
        public String addTime;
        public String editTime;
        public String imgUrl;
        public String umengStatisticsKeyForActivity;
    }
}
