/*
 * Holds two strings, orginId and pageUrl, with plain getters and setters; both stay null until
 * set.
 */
package com.lorrovia.data.app;

public class WePay {
    private String orginId;
    private String pageUrl;

    public String getOrginId() {
        return orginId;
    }

    public void setOrginId(String orginId) {
        this.orginId = orginId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
