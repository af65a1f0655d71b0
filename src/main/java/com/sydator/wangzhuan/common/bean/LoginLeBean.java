/*
 * Plain holder for login result fields such as tokens, user identity and profile details, all
 * strings and null until assigned.
 */
package com.sydator.wangzhuan.common.bean;

public class LoginLeBean {

    public String userNum;
    public String isActivated;
    public String accessToken;
    public String openId;

    public String refreshToken;
    public String isBind;
    public String userHead;
    public String userMobile;
    public String userName;
    public String inviteCode;

}
