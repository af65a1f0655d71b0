/*
 * Holds the user's note fields on one related user: a name, mobile, wechat and detail, plus
 * inviterRemarkDetail, all as text with plain accessors.
 */
package com.lorrovia.data.app;

/**
 * The remark the user keeps on their inviter or on one of their invitees.
 */
public class Remark {

    /**
     * A separate field from remarkDetail; setting one does not touch the other.
     */
    private String inviterRemarkDetail;
    private String remarkName;
    /**
     * Text, so leading zeros and a plus sign in a number are kept.
     */
    private String remarkMobile;
    private String remarkWechat;
    private String remarkDetail;

    public String getInviterRemarkDetail() {
        return inviterRemarkDetail;
    }

    public void setInviterRemarkDetail(String inviterRemarkDetail) {
        this.inviterRemarkDetail = inviterRemarkDetail;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getRemarkMobile() {
        return remarkMobile;
    }

    public void setRemarkMobile(String remarkMobile) {
        this.remarkMobile = remarkMobile;
    }

    public String getRemarkWechat() {
        return remarkWechat;
    }

    public void setRemarkWechat(String remarkWechat) {
        this.remarkWechat = remarkWechat;
    }

    public String getRemarkDetail() {
        return remarkDetail;
    }

    public void setRemarkDetail(String remarkDetail) {
        this.remarkDetail = remarkDetail;
    }

}
