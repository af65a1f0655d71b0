/*
 * Plain data holders for an ad configuration response. The outer wrapper carries one page-level
 * entity, and that entity carries a list of per-slot switch entries, following the nested JSON
 * shown in the field notes. Nothing here parses or validates anything. A JSON mapper fills the
 * public fields by name.
 */
package com.lorrovia.data.ad;

import java.util.List;

public class AdBannerConfigBean {

    /**
     * entity : {"adGravity":"1","adLocationId":"1001","adSwitchConfigList":[{"adLocationId":"1091","adLocationName":"开屏广告一位","adNumber":"1","adPlatform":"baidu","adType":"open","exposureFactor":null,"id":"1533635449168072704","level":"1","name":"百度","sort":"1","status":true}],"addTime":null,"appName":"no","editTime":null,"hideTime":0,"id":"1533635449163878401","language":null,"pageName":"1001","pageNameDesc":"首页","status":true}
     */

    public EntityBean entity;

    /**
     * Page-level settings. Most values are kept as strings, including numeric-looking ones such as
     * adGravity and pageName, so callers must parse them before doing arithmetic or numeric
     * comparison.
     */
    public static class EntityBean {
        /**
         * adGravity : 1
         * adLocationId : 1001
         * adSwitchConfigList : [{"adLocationId":"1091","adLocationName":"开屏广告一位","adNumber":"1","adPlatform":"baidu","adType":"open","exposureFactor":null,"id":"1533635449168072704","level":"1","name":"百度","sort":"1","status":true}]
         * addTime : null
         * appName : no
         * editTime : null
         * hideTime : 0
         * id : 1533635449163878401
         * language : null
         * pageName : 1001
         * pageNameDesc : 首页
         * status : true
         */

        public String adGravity;
        public String adLocationId;
        public String addTime;
        public String appName;
        public String editTime;
        /**
         * Boxed Integer, so it stays null rather than 0 when the key is absent from the response.
         */
        public Integer hideTime;
        public String id;
        public String language;
        public String pageName;
        public String pageNameDesc;
        public boolean status;
        /**
         * adLocationId : 1091
         * adLocationName : 开屏广告一位
         * adNumber : 1
         * adPlatform : baidu
         * adType : open
         * exposureFactor : null
         * id : 1533635449168072704
         * level : 1
         * name : 百度
         * sort : 1
         * status : true
         */

        public List<AdSwitchConfigListBean> adSwitchConfigList;

        /**
         * One entry of adSwitchConfigList. sort and level are strings, so ordering them as text
         * puts "10" before "9". exposureFactor is typed Object, so any JSON value is kept without
         * a fixed type; the sample shows only null.
         */
        public static class AdSwitchConfigListBean {
            public String adLocationId;
            public String adLocationName;
            public String adNumber;
            public String adPlatform;
            public String adType;
            public Object exposureFactor;
            public String id;
            public String level;
            public String name;
            public String sort;
            public boolean status;
        }
    }
}
