/*
 * Holds a user profile. Every field is a string, including the counts and the mark flags.
 */
package com.evvefen.sdk.bean;

public class UserInfoBean {

    public String sex;
    public String userName;
    public String fansNum;
    public String remark;
    public String resume;
    public String city;
    public String nicknameOrRemark;
    public String inviteCode;
    public String province;
    public String followNum;
    public String vMark;
    public String userMobile;
    public String userHead;
    public String vInfo;
    public String userNum;
    public String userHeadPendantType;
}
