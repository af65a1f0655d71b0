/*
 * Holds the video row as a list of DataBean items plus one isChinese flag for the whole list. Each
 * item carries an id, a type, a title, an image, a read url and three urls by resolution, with no
 * checks; any of the urls may be null.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The video row of the website page and the language it shows in.
 */
public class WebMaterialVideo {

    private boolean isChinese;
    private List<DataBean> data;

    public boolean isChinese() {
        return isChinese;
    }

    public void setChinese(boolean isChinese) {
        this.isChinese = isChinese;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * videoId is a String, while WebMaterialAudio keeps audioId as an int, so compare it with
         * equals.
         */
        private String videoId;
        /** 1 plays in the app, 2 opens the page */
        private int videoType;
        private String videoTitle;
        private String videoImg;
        /**
         * readVideoUrl is separate from the three resolution urls; this class does not link them.
         */
        private String readVideoUrl;
        /**
         * There is one url per resolution, and nothing here picks one, so a player choosing by
         * quality has to fall back on its own when the chosen url is null.
         */
        private String videoUrl480;
        private String videoUrl720;
        private String videoUrl1080;

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public String getReadVideoUrl() {
            return readVideoUrl;
        }

        public void setReadVideoUrl(String readVideoUrl) {
            this.readVideoUrl = readVideoUrl;
        }

        public String getVideoUrl480() {
            return videoUrl480;
        }

        public void setVideoUrl480(String videoUrl480) {
            this.videoUrl480 = videoUrl480;
        }

        public String getVideoUrl720() {
            return videoUrl720;
        }

        public void setVideoUrl720(String videoUrl720) {
            this.videoUrl720 = videoUrl720;
        }

        public String getVideoUrl1080() {
            return videoUrl1080;
        }

        public void setVideoUrl1080(String videoUrl1080) {
            this.videoUrl1080 = videoUrl1080;
        }

    }
}
