/*
 * Models a video collection: one VideoSetBean describing the set and a list of VideosBean entries,
 * each with id, title, URLs, image, description, sort order, type, account and link. The two bean
 * classes share field names but not types, so values cannot be copied between them field by field
 * without conversion. All members are plain getters and setters with no checks; unset objects and
 * strings are null and ints are 0.
 */
package com.lorrovia.data.app;

import java.util.List;

public class VideoSet {

    private VideoSetBean videoSet;
    /**
     * Null until setVideos is called; the list passed in is stored as is, so later changes the
     * caller makes to that list show up here.
     */
    private List<VideosBean> videos;

    public VideoSetBean getVideoSet() {
        return videoSet;
    }

    public void setVideoSet(VideoSetBean videoSet) {
        this.videoSet = videoSet;
    }

    /**
     * Returns the same list object, so a caller that sorts or edits it changes this set's
     * contents.
     */
    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    /**
     * Here videoUrl, videoAccount and externalLink are Object and videoDes is String; in
     * VideosBean, videoUrl and externalLink are String, videoAccount is int and videoDes is
     * Object.
     */
    public static class VideoSetBean {

        private int videoId;
        private String videoTitle;
        /**
         * Typed Object, so a reader must check its runtime type before casting; a cast to String
         * fails with ClassCastException if something else was stored.
         */
        private Object videoUrl;
        private String addTime;
        private String videoImg;
        private String videoDes;
        /**
         * videoSort and videoType are plain ints with no fixed range here; 0 is both the default
         * and a possible real value, so it cannot on its own mark a field as unset.
         */
        private int videoSort;
        private int videoType;
        private Object videoAccount;
        private Object externalLink;
        private String readVideoUrl;

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public String getVideoDes() {
            return videoDes;
        }

        public void setVideoDes(String videoDes) {
            this.videoDes = videoDes;
        }

        public int getVideoSort() {
            return videoSort;
        }

        public void setVideoSort(int videoSort) {
            this.videoSort = videoSort;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public Object getVideoAccount() {
            return videoAccount;
        }

        public void setVideoAccount(Object videoAccount) {
            this.videoAccount = videoAccount;
        }

        public Object getExternalLink() {
            return externalLink;
        }

        public void setExternalLink(Object externalLink) {
            this.externalLink = externalLink;
        }

        public String getReadVideoUrl() {
            return readVideoUrl;
        }

        public void setReadVideoUrl(String readVideoUrl) {
            this.readVideoUrl = readVideoUrl;
        }
    }

    public static class VideosBean {

        private int videoId;
        private String videoTitle;
        private String videoUrl;
        private String addTime;
        private String videoImg;
        /**
         * Object here but String in VideoSetBean, so callers must not assume a String when reading
         * getVideoDes from a list entry.
         */
        private Object videoDes;
        private int videoSort;
        private int videoType;
        /**
         * An int here, so an absent value reads as 0, unlike the Object field of the same name in
         * VideoSetBean, which reads as null.
         */
        private int videoAccount;
        private String externalLink;
        private String readVideoUrl;

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public Object getVideoDes() {
            return videoDes;
        }

        public void setVideoDes(Object videoDes) {
            this.videoDes = videoDes;
        }

        public int getVideoSort() {
            return videoSort;
        }

        public void setVideoSort(int videoSort) {
            this.videoSort = videoSort;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public int getVideoAccount() {
            return videoAccount;
        }

        public void setVideoAccount(int videoAccount) {
            this.videoAccount = videoAccount;
        }

        public String getExternalLink() {
            return externalLink;
        }

        public void setExternalLink(String externalLink) {
            this.externalLink = externalLink;
        }

        public String getReadVideoUrl() {
            return readVideoUrl;
        }

        public void setReadVideoUrl(String readVideoUrl) {
            this.readVideoUrl = readVideoUrl;
        }
    }
}
