package com.lorrovia.data.app;

/**
 * A prepared payment: the pay information, the pay page, or the mini program that pays.
 */
public class PayPreAdapay {

    private String payInfo;
    private String prePayUrl;
    /** original id of the WeChat mini program */
    private String orginId;
    /** its page path */
    private String pageUrl;

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getPrePayUrl() {
        return prePayUrl;
    }

    public void setPrePayUrl(String prePayUrl) {
        this.prePayUrl = prePayUrl;
    }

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
