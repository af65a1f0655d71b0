/*
 * Two int counters, count and appUserAttention, each reading 0 when never set, so a zero cannot be
 * told apart from an absent value.
 */
package com.lorrovia.data.app;

public class CollectCount {
    private int count;
    private int appUserAttention;

    public int getAppUserAttention() {
        return appUserAttention;
    }

    public void setAppUserAttention(int appUserAttention) {
        this.appUserAttention = appUserAttention;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
