/*
 * Carries a single public openId string, null until assigned.
 */
package com.lorrovia.data.common;

public class LeOpenIdBean {
    public String openId;
}
