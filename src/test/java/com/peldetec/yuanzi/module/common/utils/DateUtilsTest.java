package com.peldetec.yuanzi.module.common.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The time wording of posts and coupons (DateUtils.kt): plain rules, no Robolectric. */
public class DateUtilsTest {

    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;

    private static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A post's time (game forum, reviews): how long ago, then yesterday / the day before, then the date. */
    @Test
    public void aPostSaysHowLongAgoItWasWritten() {
        long now = System.currentTimeMillis();
        assertEquals("5分钟前", DateUtilsKt.getInterval(at(now - 5 * MINUTE)));
        assertEquals("3小时前", DateUtilsKt.getInterval(at(now - 3 * HOUR)));
        long yesterday = now - 30 * HOUR;
        assertEquals("昨天 " + new SimpleDateFormat("HH:mm").format(new Date(yesterday)),
                DateUtilsKt.getInterval(at(yesterday)));
        long old = now - 5 * 24 * HOUR;
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(old / 1000 * 1000)),
                DateUtilsKt.getInterval(at(old)));
        assertEquals("a time not yet come", "刚刚", DateUtilsKt.getInterval(at(now + HOUR)));
    }

    /** A coupon's deadline (CouponAdapter): hours left on its last day, else whole days rounded up. */
    @Test
    public void aCouponSaysHowLongItIsLeft() {
        long now = System.currentTimeMillis();
        assertEquals("仅剩5小时", DateUtilsKt.getTimeInterval(at(now + 5 * HOUR + 30 * MINUTE)));
        assertEquals("仅剩2天", DateUtilsKt.getTimeInterval(at(now + 25 * HOUR)));
    }
}
