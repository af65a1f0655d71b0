package com.evvefen.sdk.bean;

/**
 * The answer of /api/user/login: the signed-in user and the tokens of the session.
 */
public class LoginBean {

    public String userMobile;
    public String refreshToken;
    public String userName;
    public String accessToken;
    public String isBind;
    public String userHead;
    public String userNum;
    public String openId;
}
