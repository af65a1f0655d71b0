package com.lorrovia.data.app;

/**
 * The page a scan payment is made on.
 */
public class ScanPayBean {

    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

}
