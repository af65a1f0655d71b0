/*
 * Lists the face-check channels, each with a numeric id, a text code, a name, a status and a
 * checked mark; the outer class only wraps the list.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The channels a face check can go through.
 */
public class IdentificationWithFaceWay {

    private List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public static class ChannelsBean {

        /**
         * channelId is an int that stays 0 when never set, while channelCode is a separate string
         * that may be null. Code that reads one does not get the other.
         */
        private int channelId;
        /** the channel id as text, when set */
        private String channelCode;
        /** its name */
        private String channel;
        /** 0 when closed */
        private int status;
        /** the channel picked by the user */
        private boolean checked;

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Marks only this channel, and clearing the other channels is left to the caller.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

    }
}
