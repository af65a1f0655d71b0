/*
 * One help event: helper avatar and nickname, help time and int type.
 */
package com.lorrovia.data.game;

public class HelpDetailBean {

    public String avatar;
    public String helpTime;
    public int helpType;
    public String nickName;

}
