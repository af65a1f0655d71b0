package com.peldetec.yuanzi.module.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额缩写: from ten thousand on an amount is shown in 万 (10^4) or 亿 (10^8) with at most two
 * decimals, e.g. "123456.789" gives "12.34万"; smaller amounts and text that is no number stay as
 * given.
 */
public class AmountNumFormatUtil {
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);
    private static final BigDecimal HUNDRED_MILLION = new BigDecimal(100000000);

    public static String getCustomFormatAmount(String amount) {
        if (amount == null) return "";
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return amount;
        }
        BigDecimal abs = value.abs();
        if (abs.compareTo(HUNDRED_MILLION) >= 0) {
            return strip(value.divide(HUNDRED_MILLION, 2, RoundingMode.DOWN)) + "亿";
        } else if (abs.compareTo(TEN_THOUSAND) >= 0) {
            return strip(value.divide(TEN_THOUSAND, 2, RoundingMode.DOWN)) + "万";
        }
        return amount;
    }

    private static String strip(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
