/*
 * Plain holder for ad-award record fields, all kept as strings.
 */
package com.sydator.wangzhuan.common.bean;

public class AdAwardBean {
    public String amount;
    public String key;
    public String value;
    public String time;
    public String flowExplain;
    public String flowDetail;
}
