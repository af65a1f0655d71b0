/*
 * Holds a login result: access and refresh tokens, user identity fields, and bind, activation and
 * invite details.
 */
package com.evvefen.sdk.bean;

public class LoginLeBean {

    public String userMobile;
    public String refreshToken;
    public String userName;
    public String accessToken;
    public String isBind;
    public String isActivated;

    public String inviteCode;

    public String userHead;
    public String userNum;
    public String openId;
}
