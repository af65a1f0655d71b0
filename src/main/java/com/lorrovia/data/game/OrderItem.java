package com.lorrovia.data.game;

/**
 * One order record: goods details, status, creation time and recipient name, mobile and address.
 */
public class OrderItem {

    public String address;
    public String createTime;
    public int goodsType;
    public String mobile;
    public String realName;
    public String remark;
    public int status;
    public String title;
    public String url;
}
