package com.peldetec.yuanzi.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats an amount of money with a DecimalFormat pattern, e.g. 50000 with "¥#,##0.00" gives
 * "¥50,000.00".
 */
public class MoneyUtil {

    public static String getFormatMoney(double money, String pattern, Locale locale) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale));
        return format.format(money);
    }
}
