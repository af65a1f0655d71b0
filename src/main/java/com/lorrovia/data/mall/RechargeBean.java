/*
 * Holds a single count, stored as a string rather than a number.
 */
package com.lorrovia.data.mall;

public class RechargeBean {
    public String totalRedPacket; //用户可抢红包数量long
}
