/*
 * Holds a coupon link as a single string plus a nested pair of a plain url and a deeplink url.
 */
package com.lorrovia.data.app;

/**
 * The link that takes a partner-mall coupon, as a plain and an app link.
 */
public class CouponShareUrl {

    private String couponShareUrl;
    /**
     * This is null when it is not set, so the nested urls are read only after a null check.
     */
    private UrlInfoBean urlInfo;

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public void setCouponShareUrl(String couponShareUrl) {
        this.couponShareUrl = couponShareUrl;
    }

    public UrlInfoBean getUrlInfo() {
        return urlInfo;
    }

    public void setUrlInfo(UrlInfoBean urlInfo) {
        this.urlInfo = urlInfo;
    }

    public static class UrlInfoBean {

        private String url;
        private String deeplinkUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public void setDeeplinkUrl(String deeplinkUrl) {
            this.deeplinkUrl = deeplinkUrl;
        }

    }
}
