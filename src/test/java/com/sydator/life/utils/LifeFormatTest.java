package com.sydator.life.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Life: how a coupon's amount and a shop item's sales count are shown. */
public class LifeFormatTest {

    /** A whole amount loses its ".0"; cents stay; no amount shows nothing. */
    @Test
    public void aCouponAmountDropsOnlyAnEmptyFraction() {
        assertEquals("12", LifeExpandKt.formatPrice(12.0));
        assertEquals("12.5", LifeExpandKt.formatPrice(12.5));
        assertEquals("", LifeExpandKt.formatPrice(null));
    }

    /** From ten thousand on, sales are shown in "w", cut (not rounded) to one decimal; bad counts show nothing. */
    @Test
    public void salesFromTenThousandAreCutToTenThousands() {
        assertEquals("9999", LifeExpandKt.formatCount("9999"));
        assertEquals("12.9w", LifeExpandKt.formatCount("129999"));
        assertEquals("12w", LifeExpandKt.formatCount("120000"));
        assertEquals("", LifeExpandKt.formatCount("-5"));
        assertEquals("", LifeExpandKt.formatCount("many"));
    }
}
