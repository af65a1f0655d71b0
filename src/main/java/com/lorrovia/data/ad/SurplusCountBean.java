/*
 * Holds a used count, a maximum count and an award text.
 */
package com.lorrovia.data.ad;

public class SurplusCountBean {

    public int times;
    public int maxTimes;
    public String award;
}
