/*
 * Holds the banner list for a game-centre screen, one BannerListBean per banner, filled by a JSON
 * mapper through field names.
 */
package com.lorrovia.data.ad;

import java.util.List;

public class GameCenterBanner {

    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Read-only to callers for the most part: add_time and sort have no getter, gameContent is a
     * public field without an accessor, and the other fields expose only getters.
     */
    public static class BannerListBean {

        /**
         * advertisingUnitId: ""
         * URL : http://203.0.113.10:8090/u/100000/U66.jpg
         * add_time : 2021-04-14 16:15:30
         * banner_id : 81
         * details : http://203.0.113.10:8091/games/#/adDetils/2222222222/2222222222
         * picture : http://203.0.113.10:8090/u/100000/U66.jpg
         * sort : 2
         * way : 1
         */

        private String URL;
        private String add_time;
        private int banner_id;
        private String details;
        public String gameContent;
        private String picture;
        private int sort;
        private int way;
        /**
         * Kept as a string, so an absent value stays null and an empty one stays "". Callers must
         * tell these two cases apart.
         */
        private String advertisingUnitId;

        public String getAdvertisingUnitId() {
            return advertisingUnitId;
        }

        public String getURL() {
            return URL;
        }

        public int getBanner_id() {
            return banner_id;
        }

        public String getDetails() {
            return details;
        }

        public String getPicture() {
            return picture;
        }

        public int getWay() {
            return way;
        }


    }
}
