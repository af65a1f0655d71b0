/*
 * Carries the seven text values of a WeChat Pay order as plain get/set pairs with no checks or
 * conversion: each setter stores its argument as given and each getter returns it, so a field
 * never set reads as null. Even timestamp is a String rather than a number, so whatever text
 * arrives passes on unchanged, and nothing here builds sign or checks it against the other fields.
 */
package com.lorrovia.data.app;

/**
 * The WeChat Pay order a red packet is paid with, as the pay request takes it.
 */
public class WechatPay {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
