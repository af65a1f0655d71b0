/*
 * Calls the top-level Kotlin functions of FormatUtils.kt through their FormatUtilsKt class with
 * fixed inputs, comparing the exact strings or numbers they return.
 */
package com.peldetec.yuanzi.module.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The price and account wording the screens show (FormatUtils.kt): plain rules, no Robolectric. */
public class FormatUtilsTest {

    @Test
    public void pricesShowTwoDecimalsRoundedHalfUp() {
        assertEquals("39.90", FormatUtilsKt.formatMoney("39.9"));
        // Half-up at the third decimal: 0.125 → 0.13, while 12.344 drops to 12.34.
        assertEquals("0.13", FormatUtilsKt.formatMoney("0.125"));
        assertEquals("12.34", FormatUtilsKt.formatMoney("12.344"));
        assertEquals("no price yet", "0.00", FormatUtilsKt.formatMoney(""));
    }

    @Test
    public void exactAmountsRoundAsWrittenNotByTheirBinaryApproximation() {
        assertEquals("0.100", FormatUtilsKt.formatStr2UP(0.1, 3));
        // 1.005 cut to two places gives 1.01, which means the rounding works on 1.005 as written.
        assertEquals(1.01, FormatUtilsKt.format2DOWN(1.005, 2), 0);
    }

    @Test
    public void phonesAndMailsAreMaskedInTheMiddle() {
        // A phone keeps its first three and last four digits; an e-mail keeps the first and last
        // letters of the part before the @.
        assertEquals("138****0001", FormatUtilsKt.removeSensitiveInfo("13800000001"));
        assertEquals("a****e@mail.com", FormatUtilsKt.removeSensitiveInfo("alice@mail.com"));
        assertEquals("neither is shown as it is", "小圆", FormatUtilsKt.removeSensitiveInfo("小圆"));
    }

    @Test
    public void heartsGivenAreCountedDownAndSureOnlyForTheFixedTypes() {
        // Types 11 and 13 give the sure wording and type 1 the approximate one; in every case 12.9
        // is cut down to 12.
        assertEquals("赠12爱心", FormatUtilsKt.formatReturnPower("12.9", 11));
        assertEquals("赠12爱心", FormatUtilsKt.formatReturnPower("12.9", 13));
        assertEquals("约赠12爱心", FormatUtilsKt.formatReturnPower("12.9", 1));
        assertEquals("约赠0爱心", FormatUtilsKt.formatReturnPower("", 11));
    }
}
