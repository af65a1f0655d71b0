/*
 * Holds one row of a group-buy purchase list as plain fields with getters and setters, with no
 * checks or logic of its own.
 */
package com.lorrovia.data.app;

/**
 * One group-buy purchase: who bought, what and when.
 */
public class PinTuanRecordBean {

    private String userHeader;
    private String userName;
    private String productAttrValue;
    /**
     * Kept as a String, so the time text is passed along as received, with no parsing here.
     */
    private String timeInfo;
    /**
     * A plain int, so a missing count reads as 0 rather than null.
     */
    private int productNum;

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProductAttrValue() {
        return productAttrValue;
    }

    public void setProductAttrValue(String productAttrValue) {
        this.productAttrValue = productAttrValue;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

}
