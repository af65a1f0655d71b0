/*
 * Holds a list of page configuration entries, each a plain set of public strings: times, an id, an
 * image url, a key type, a position type, a status and a value. Every field stays a String, so
 * numeric codes and times need parsing before comparison.
 */
package com.lorrovia.data.common;

import java.util.List;

public class LeTopicPageConfigBean {
    /**
     * pageConfigurations : [{"addTime":"2020-07-14 15:22:31","editTime":"2020-07-14 15:22:31","endTime":"2020-08-14 14:46:40","id":"0000A1BB1B4273BbPnbC","imgUrl":"https://files.example/sample.jpg","keyType":"root","positionType":"2","startTime":"2020-07-14 15:22:46","status":"1","umengStatisticsKeyForActivity":"umeng_id_statistics_for_activity","value":"https://www.apple.com"},{"addTime":"2020-07-23 18:29:13","editTime":"2020-07-23 18:29:13","endTime":"2020-08-14 14:46:40","id":"0000A1BB1B751AbCPjsq","imgUrl":"https://files.example/sample.jpg","keyType":"root","positionType":"3","startTime":"2020-07-23 18:29:28","status":"1","umengStatisticsKeyForActivity":"umeng_id_statistics_for_activity","value":"https://link.example"}]
     */

    public List<PageConfigurationsBean> pageConfigurations;

    /**
     * No accessors or constructors beyond the default; every field is null until assigned.
     */
    public static class PageConfigurationsBean {
        /**
         * addTime : 2020-07-14 15:22:31
         * editTime : 2020-07-14 15:22:31
         * endTime : 2020-08-14 14:46:40
         * id : 0000A1BB1B4273BbPnbC
         * imgUrl : https://files.example/sample.jpg
         * keyType : root
         * positionType : 2
         * startTime : 2020-07-14 15:22:46
         * status : 1
         * umengStatisticsKeyForActivity : umeng_id_statistics_for_activity
         * value : https://www.apple.com
         */

        public String addTime;
        public String editTime;
        /**
         * With the fixed-width format in the sample above, string order of startTime and endTime
         * matches time order; other formats break that.
         */
        public String endTime;
        public String id;
        public String imgUrl;
        public String keyType;
        /**
         * Compare as text, e.g. "2".equals(positionType); it holds no int.
         */
        public String positionType;
        public String startTime;
        public String status;
        public String umengStatisticsKeyForActivity;
        public String value;
    }
}
