package com.peldetec.yuanzi.Utils;

import java.math.BigDecimal;

/**
 * Exact arithmetic on money amounts: the doubles go through BigDecimal so that 0.1 + 0.2 gives 0.3.
 */
public class DoubleUtils {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** v1 / v2 to 10 decimal places, rounded half up. */
    public static double divide(double v1, double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 10, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
