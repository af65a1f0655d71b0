/*
 * Holds a list of interstitial entries, each a Bean with an id, an image, a title, type and skip
 * codes, a link, creation and update time strings and video fields. Most fields have only getters;
 * just the image, video image url and ad number have setters, so the rest can only be set directly
 * on the fields. Times stay strings with no parsing.
 */
package com.lorrovia.data.common;

import java.util.List;

public class Interstitials {
    /**
     * Public and not initialized, so it is null until assigned.
     */
    public List<Bean> interstitials;

    public static class Bean {
        /**
         * interstitialId : 1
         * interstitialImg : test.example
         * title : 测试数据
         * productSourceType : 1
         * interstitialType : 1
         * skipId : 1
         * createTime : 2019-08-22 15:26:09
         * interstitialLink : 1
         * skipType : 1
         * outSeting : 1
         * status : 100000
         */

        private String adNumber;//广告编号参数字段
        /**
         * The ids are long while the type and status codes are int, each reading 0 when never set.
         */
        private long interstitialId;
        private String interstitialImg;
        private String title;
        private int productSourceType;
        private int interstitialType;
        private long skipId;
        private String createTime;
        private String updateTime;
        private String interstitialLink;
        private int skipType;//0无跳转、1：直播间跳转，2：游戏跳转，3：活动跳转，4：第三方链接跳转
        private int outSeting;//弹出设定值
        private int status;
        /**
         * temp has a getter only and no use within this class.
         */
        private String temp;

        private int videoType;//1固定广告图、2视频广告连接、3固定广告图路径、4视频广告链接路径、5视频广告封面图、6游戏链接转圈、7游戏图标……others
        private String videoUrl;
        private String videoImageUrl;//视频缩略图动图地址

        public String getVideoImageUrl() {
            return videoImageUrl;
        }

        public void setVideoImageUrl(String videoImageUrl) {
            this.videoImageUrl = videoImageUrl;
        }

        public int getVideoType() {
            return videoType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getTemp() {
            return temp;
        }

        public long getSkipId() {
            return skipId;
        }

        public long getInterstitialId() {
            return interstitialId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * One of Bean's three setters, letting the image be replaced after creation.
         */
        public void setInterstitialImg(String interstitialImg) {
            this.interstitialImg = interstitialImg;
        }

        public String getInterstitialImg() {
            return interstitialImg;
        }

        public String getTitle() {
            return title;
        }

        public int getProductSourceType() {
            return productSourceType;
        }

        public int getInterstitialType() {
            return interstitialType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getInterstitialLink() {
            return interstitialLink;
        }

        public int getSkipType() {
            return skipType;
        }

        public int getOutSeting() {
            return outSeting;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Public field with no accessors, read and written directly and null until assigned.
         */
        public RoomInfo roomInfo;

        public String getAdNumber() {
            return adNumber;
        }

        public void setAdNumber(String adNumber) {
            this.adNumber = adNumber;
        }
    }
}
