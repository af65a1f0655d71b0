package com.lorrovia.data.game;

/**
 * Invite card data: inviter, text, picture and jump links, show flag.
 */
public class InviteInfo {
    public String avatar;
    public String nickName;
    public String content;
    public String picUrl;
    public String jumpUrl;
    public int isShow;
}
