package com.lorrovia.data.app;

import java.util.List;

/**
 * The channels of the short-video page.
 */
public class MiniVideoMenu {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One channel: its tab title and the video type its page asks for. */
    public static class DataBean {
        private String title;
        private String videoType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }
    }
}
