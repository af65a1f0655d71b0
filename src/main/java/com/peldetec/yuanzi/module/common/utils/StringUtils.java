/*
 * Static helpers that turn numbers and strings into display text. They cover decimal formatting,
 * "-" placeholders for missing values, thousands separators, trailing-zero trimming, parsing with
 * fallbacks, masking of phone numbers, emails and ID numbers, and an HTML check. No state is kept;
 * each method works only on its arguments.
 */
package com.peldetec.yuanzi.module.common.utils;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Pattern;

/**
 * @describe 字符串格式化工具类
 */
public class StringUtils {

    /**
     * 判断字符串是否为空或仅含空白字符
     */
    public static boolean isEmpty(String str) {
        if (null == str || "".equals(str)) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only space, tab, CR and LF count as blank; any other character, including other
            // whitespace, makes the string non-empty.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }

        return true;
    }

    public static String formatNumberExceptNull(Number i, double to, int num) {
        if (i == null) {
            return "-";
        }
        // The value is scaled as a double before rounding, e.g. 0.1234 with to 100 and num 2 gives
        // "12.34".
        Number n = i.doubleValue() * to;

        return formatNumber(n, num);
    }

    public static String formatNumberExceptNull(Number i, int num) {
        if (i == null) {
            return "-";
        }
        return formatNumber(i, num);
    }

    public static String formatNumber(Number r, int digit) {
        if (r == null) {
            return null;
        }
        // Builds a pattern with digit zeros after the point, e.g. digit 2 gives "0.00", so 3.14159
        // becomes "3.14"; zero or negative digit gives "0", which rounds half-up to a whole
        // number. The default locale's symbols are used.
        StringBuilder sb = new StringBuilder("0");
        if (digit > 0) {
            sb.append(".");
            for (int i = 0; i < digit; i++) {
                sb.append("0");
            }
        }
        DecimalFormat df = new DecimalFormat(sb.toString());
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(r);
    }

    public static String formatIntegerNull(Integer i) {
        if (i == null) {
            return "-";
        }
        return i.toString();
    }

    public static String addComma(String str) {
        // Works on the reversed text, taking chunks of three from what was the right end:
        // "1234567" reverses to "7654321", becomes "765,432,1" and reverses back to "1,234,567".
        StringBuilder temp = new StringBuilder(str).reverse();
        if (temp.toString().equals("0")) {
            return temp.toString();
        }
        StringBuilder result = new StringBuilder();
        int th = 1;
        // 倒序后每三位截取一段并追加逗号
        for (int index = 0; index < temp.length(); index++) {
            int start = index * 3;
            int end = start + 3;
            if (end > temp.length()) {
                result.append(temp.substring(start));
                break;
            }
            Logger.i("截取的字符串" + temp);
            if (th == 1) {
                result.append(temp.substring(start, end));
                result.append(",");
                th++;
            } else {
                result.append(temp.substring(start, end));
                result.append(",");
            }
        }
        // A length that is a multiple of three leaves a trailing comma, e.g. "123456" builds
        // "654,321,", which is cut before reversing to "123,456".
        String res = result.toString().endsWith(",") ? (new StringBuilder(result.substring(0, result.length() - 1))).toString() : result.toString();
        res = new StringBuilder(res).reverse().toString();
        int lastComma = res.lastIndexOf(",");
        // A comma directly before the decimal point is removed, e.g. "123.45" comes back as
        // "123,.45" and ends as "123.45".
        if (lastComma < 0 || !res.startsWith(".", lastComma + 1)) {
            return res;
        }
        StringBuilder f = new StringBuilder();
        f.append(res.substring(0, lastComma));
        f.append(res.substring(lastComma + 1));
        res = f.toString();
        return res;
    }


    //返回为0，则显示为空
    @Deprecated
    public static String isIntegerEmpty(int i) {
        if (i == 0) {
            return "-";
        }
        return String.valueOf(i);
    }


    //返回为null，则显示为空
    @Deprecated
    public static String isBigDecimalEmpty(BigDecimal bd) {
        if (bd == null) {
            return "-";
        }
        return String.valueOf(bd);
    }

    //返回为null，则显示为空
    @Deprecated
    public static String isBDFormatEmpty(BigDecimal bd) {
        if (bd == null) {
            return "-";
        }
        return formatNumber(bd, 2);
    }

    //单位换算（除以10000），返回为null，则显示为空
    @Deprecated
    public static String isBDFormatEmptyChangeUnit(BigDecimal bd) {
        if (bd == null) {
            return "-";
        }
        // Converts to units of ten thousand before two-digit half-up rounding, e.g. 123456 gives
        // "12.35".
        return formatNumber(bd.doubleValue() / 10000, 2);
    }

    //返回为null，则显示为空
    public static String isStringEmpty(String s) {
        if (s == null) {
            return "-";
        }
        return s;
    }


    public static String doubleToString(double num, int digit) {
        //使用NumberFormat格式化型
        NumberFormat nf1 = NumberFormat.getNumberInstance();
        //保留x位小数点
        nf1.setMaximumFractionDigits(digit);
        //如果不需要四舍五入，可以使用RoundingMode.DOWN
        nf1.setGroupingUsed(false);
        // Rounds to at most digit fraction digits without grouping in the default locale; the
        // split below only looks for '.', so text in a locale using ',' is returned unchanged.
        String format = nf1.format(num);
        if (format.contains(".")) {
            String[] split = format.split("\\.");
            String zzs = split[0];
            String x = split[1];
            // Scans the fraction from its end to the last non-zero digit and keeps everything up
            // to it; an all-zero fraction returns only the integer part.
            for (int i = x.length(); i > 0; i--) {
                String substring = x.substring(i - 1, i);
                if (!"0".equals(substring)) {
                    String zzs_xs = x.substring(0, i);
                    return zzs + "." + zzs_xs;
                }
            }
            return zzs;
        } else {
            return format;
        }
    }

    /**
     * 将浮点数转换为字符串
     *
     * @param num
     * @return
     */
    public static String floatToString(float num) {
        //使用NumberFormat格式化型
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Always two decimals, e.g. 1.5f gives "1.50"; DecimalFormat rounds half-even by default.
        return decimalFormat.format(num);
    }

    /**
     * 将浮点数转换为字符串
     *
     * @param num
     * @return
     */
    public static String floatToString(float num, int digit) {
        //使用NumberFormat格式化型
        NumberFormat nf1 = NumberFormat.getNumberInstance();
        //保留x位小数点
        nf1.setMaximumFractionDigits(digit);
        //如果不需要四舍五入，可以使用RoundingMode.DOWN
        nf1.setGroupingUsed(false);
        // The float is widened to double first, so with a large digit 0.1f can show extra digits
        // such as "0.100000001".
        String format = nf1.format(num);
        if (format.contains(".")) {
            String[] split = format.split("\\.");
            String zzs = split[0];
            String x = split[1];
            for (int i = x.length(); i > 0; i--) {
                String substring = x.substring(i - 1, i);
                if (!"0".equals(substring)) {
                    String zzs_xs = x.substring(0, i);
                    return zzs + "." + zzs_xs;
                }
            }
            return zzs;
        } else {
            return format;
        }
    }

    public static BigDecimal stringToBigDecimal(String string, int decimalLength) {
        if (TextUtils.isEmpty(string))
            return new BigDecimal(0);
        // Empty input gives 0 with scale 0 rather than decimalLength; non-numeric text throws
        // NumberFormatException.
        return new BigDecimal(string).setScale(decimalLength, BigDecimal.ROUND_HALF_UP);
    }

    public static String stringToBigDecimalStr(String string, int decimalLength) {
        if (TextUtils.isEmpty(string))
            return "0";
        return String.valueOf(new BigDecimal(string).setScale(decimalLength, BigDecimal.ROUND_HALF_UP));
    }

    public static int stringToInt(String string) {
        int result = -1;
        try {
            // Any parse failure, null included, leaves -1, which cannot be told apart from a real
            // input of "-1".
            result = Integer.parseInt(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long stringToLong(String string) {
        long result = -1;
        try {
            result = Long.parseLong(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 过滤敏感信息
     *
     * @param str str
     */
    public static String removeSensitiveInfo(String str) {
        if (str.contains("@")) {
            String regex = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)";
            return str.replaceAll(regex, "$1****$3$4");
        } else {
            String regex = "(\\d{3})\\d{4}(\\d{4})";
            return str.replaceAll(regex, "$1****$2");

        }
    }

    /**
     * 过滤敏感信息
     */
    public static String hideInfo(String str, int length) {
        if (!TextUtils.isEmpty(str)) {
            // Each word run of at least four characters keeps its first two and last two, e.g.
            // "abcdefg" gives "ab****fg".
            return str.replaceAll("(\\w{2})\\w*(\\w{2})", "$1****$2");
        }
        return str;

    }


    /**
     * 过滤敏感身份证号
     */
    public static String removeSensitiveIdCard(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Matches four digits, ten digits, then four word characters, 18 in all, e.g.
            // "123456789012345678" gives "1234*****5678"; null or empty input gives "".
            String regex = "(\\d{4})\\d{10}(\\w{4})";
            return str.replaceAll(regex, "$1*****$2");
        }
        return "";
    }

    /**
     * 货币规格化
     *
     * @param value value
     */
    public static String formatMoney(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        BigDecimal decimal = new BigDecimal(value);
        // ROUND_DOWN truncates toward zero, e.g. "12.349" gives "12.34" and "-1.999" gives
        // "-1.99"; non-numeric text throws.
        return decimal.setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 过滤null字符串
     *
     * @param value value
     */
    public static String formatNullString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "-";
        } else if ("null".equals(value)) {
            return "-";
        } else {
            return value;
        }
    }

    public static boolean containsHtml(String content) {
        if (content == null || content.isEmpty()) {
            return false;
        }
        // Finds HTML comments, CDATA sections, or opening, closing or self-closing tags whose name
        // starts with a letter, so "1 < 2" does not match. Without DOTALL, a comment or CDATA
        // section that spans lines is not found.
        Pattern pattern = Pattern.compile("<!--.*?-->|<!\\[CDATA\\[.*?\\]\\]>|<\\s*/?\\s*[a-zA-Z][a-zA-Z0-9]*[^>]*>");
        return pattern.matcher(content).find();
    }
}
