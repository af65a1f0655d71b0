/*
 * Holds the audio row as a list of DataBean items plus one isChinese flag that applies to the
 * whole list. Each item carries an id, a type, a title, an introduction, a link, a file url, a
 * count and a cover, with no checks and no derived values.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The audio row of the website page and the language it shows in.
 */
public class WebMaterialAudio {

    /**
     * The field is isChinese but the accessors are isChinese() and setChinese(), so bean tools
     * name the property chinese, not isChinese.
     */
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

        private int audioId;
        /** 1 opens the link */
        private int audioType;
        private String audioTitle;
        private String audioIntroduce;
        /**
         * audioLink and audioFileUrl are separate fields; either one may be null depending on the
         * item.
         */
        private String audioLink;
        private String audioFileUrl;
        /**
         * A count stored as a String and shown as given; sorting or adding needs parsing first,
         * and text such as "1.2k" would not parse as a number.
         */
        private String audioCount;
        private String readAudioCoverMobile;

        public int getAudioId() {
            return audioId;
        }

        public void setAudioId(int audioId) {
            this.audioId = audioId;
        }

        public int getAudioType() {
            return audioType;
        }

        public void setAudioType(int audioType) {
            this.audioType = audioType;
        }

        public String getAudioTitle() {
            return audioTitle;
        }

        public void setAudioTitle(String audioTitle) {
            this.audioTitle = audioTitle;
        }

        public String getAudioIntroduce() {
            return audioIntroduce;
        }

        public void setAudioIntroduce(String audioIntroduce) {
            this.audioIntroduce = audioIntroduce;
        }

        public String getAudioLink() {
            return audioLink;
        }

        public void setAudioLink(String audioLink) {
            this.audioLink = audioLink;
        }

        public String getAudioFileUrl() {
            return audioFileUrl;
        }

        public void setAudioFileUrl(String audioFileUrl) {
            this.audioFileUrl = audioFileUrl;
        }

        public String getAudioCount() {
            return audioCount;
        }

        public void setAudioCount(String audioCount) {
            this.audioCount = audioCount;
        }

        public String getReadAudioCoverMobile() {
            return readAudioCoverMobile;
        }

        public void setReadAudioCoverMobile(String readAudioCoverMobile) {
            this.readAudioCoverMobile = readAudioCoverMobile;
        }

    }
}
