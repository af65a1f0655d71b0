/*
 * Holds two token strings, openId, user profile strings and the isBind and isActivated flags, all
 * kept as strings.
 */
package com.lannotor.video.bean;

public class LoginLeBean {

    public String accessToken;
    public String refreshToken;
    public String openId;
    public String userNum;
    public String userMobile;
    public String userName;
    public String userHead;
    public String inviteCode;
    public String isBind;
    public String isActivated;

}
