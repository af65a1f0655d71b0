package com.lorrovia.data.common;

/**
 * @Describe: status -> 1(用户被禁用) 0（正常）
 */
public class UserStatusByUser {

    public String nickName;
    /**
     * A string; no values are checked here.
     */
    public String userStatus; //自定义种类
}
