package com.lorrovia.data.app;

/**
 * The page of a red packet to share.
 */
public class RedPacketUrl {

    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

}
