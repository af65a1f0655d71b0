package com.peldetec.yuanzi.module.common.utils

import android.text.TextUtils
import com.peldetec.yuanzi.module.common.ExchangeRate
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 小数点后两位 格式化
 */
fun formatMoney(money: String?): String {
    // Empty and null both give "0.00". Otherwise BigDecimal parses the text exactly and HALF_UP
    // rounds it, so "1.005" gives "1.01" and "7" gives "7.00". A non-numeric string throws
    // NumberFormatException.
    return if (TextUtils.isEmpty(money))
        "0.00"
    else
        BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toString()
}

fun formatMoney(money: Double?): String {
    // The value goes through Double.toString, so its shortest decimal text is rounded rather than
    // its binary value, and 1.005 becomes "1.01". A null Double gives "0.00".
    return formatMoney(money?.toString())
}

// The same formats in the receiver form some callers use (price.formatMoney()).
@JvmName("formatMoneyOf") fun String?.formatMoney(): String = formatMoney(this)
@JvmName("formatMoneyOf") fun Double?.formatMoney(): String = formatMoney(this)
@JvmName("format2DoubleOf") fun String?.format2Double(): Double = format2Double(this)
@JvmName("formatAtoshiOf") fun Double.formatAtoshi(): String = formatAtoshi(this)

/**
 * 字符串转double,异常时返回0
 */
fun format2Double(value: String?): Double {
    // Null and "" give 0.0 without an exception. Any parse failure is printed and also mapped to
    // 0.0, so a caller cannot tell "0" from bad input.
    return try {
        if (!TextUtils.isEmpty(value))
            BigDecimal(value).toDouble()
        else
            0.0
    } catch (e: Exception) {
        e.printStackTrace()
        0.0
    }
}

/**
 * 保留scale位小数(进位法)
 */
fun format2UP(num: Double, scale: Int): Double {
    // BigDecimal.valueOf uses Double.toString, then UP rounds away from zero, so 1.231 at scale 2
    // gives 1.24 and -1.231 gives -1.24.
    return BigDecimal.valueOf(num).setScale(scale, RoundingMode.UP).toDouble()
}
/**
 * 保留scale位小数(四舍五入)
 */
fun format2DOWN2(num: Double, scale: Int): String {
    // This uses the same HALF_UP rounding as format2DOWN but returns text through toPlainString,
    // so 1.0E-7 at scale 8 prints as "0.00000010" rather than in exponent form.
    return BigDecimal.valueOf(num).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}


/**
 * 保留scale位小数(进位法),返回字符串
 */
fun formatStr2UP(num: Double, scale: Int): String {
    // toPlainString keeps trailing zeros, so 2.5 at scale 2 gives "2.50".
    return BigDecimal.valueOf(num).setScale(scale, RoundingMode.UP).toPlainString()
}

fun formatStr(num: Double, scale: Int): String {
    // Java's Formatter rounds HALF_UP and uses the default locale, so the decimal separator can be
    // a comma on some devices.
    return String.format("%."+scale+"f",num)
}

/**
 * 保留scale位小数(四舍五入)
 */
fun format2DOWN(num: Double, scale: Int): Double {
    return BigDecimal.valueOf(num).setScale(scale, RoundingMode.HALF_UP).toDouble()
}

/**
 * 保留scale位小数((DOWN)去尾法)
 */
fun format2D(num: Double, scale: Int): Double {
    // DOWN truncates toward zero: 1.239 gives 1.23 and -1.239 gives -1.23.
    return BigDecimal.valueOf(num).setScale(scale, RoundingMode.DOWN).toDouble()
}

fun formatReturnAtoshi(money: String?): String {
    // Null or empty input is replaced by the text "0.000". Any other text reaches
    // toMultipliedString unchanged.
    return if (TextUtils.isEmpty(money)) toMultipliedString("0.000") else toMultipliedString(money)
}

fun formatReturnAtoshi(money: Double): String {
    return toMultipliedString(money)
}

/**
 * 保留8位小数点
 */
fun formatCoinMoney(money: String?): String {
    // The BigDecimal is already HALF_UP rounded to 8 places. The pattern then forces a leading
    // zero and eight fraction digits, so "0.5" prints as "0.50000000".
    return if (TextUtils.isEmpty(money))
        "0.00000000"
    else
        DecimalFormat("0.00000000").format(BigDecimal(money).setScale(8, RoundingMode.HALF_UP))
}

fun formatCoinMoney(money: Double): String {
    // Unlike the String overload, BigDecimal(double) takes the exact binary value rather than the
    // shortest decimal text, so a value on a half-way digit may round differently.
    return DecimalFormat("0.00000000").format(BigDecimal(money).setScale(8, RoundingMode.HALF_UP))
}


/**
 * 小数点
 */
fun formatNumber(number: String, scale: Int): String {
    // number must be non-null. Empty text gives "0", and anything else is truncated toward zero:
    // "3.789" at scale 2 gives "3.78", and "5" gives "5.00".
    return if (number.isEmpty())
        "0"
    else
        BigDecimal(number).setScale(scale, RoundingMode.DOWN).toString()
}


//赠爱心数量文案(type 11/12/13 为"赠",其余为"约赠")
fun formatReturnPower(power: String?, type: Int): String {

    // Null or empty power gives the "约赠" text for every type, including 11 to 13. Otherwise the
    // value is floored, so "12.9" with type 11 gives "赠12爱心". Non-numeric text throws.
    return if (TextUtils.isEmpty(power))
        "约赠0爱心"
    else
        when (type) {
            11 -> {
                "赠" + formatToIntegerFloor(power!!.toDouble()) + "爱心";
            }
            12 -> {
                "赠" + formatToIntegerFloor(power!!.toDouble()) + "爱心";
            }
            13 -> {
                "赠" + formatToIntegerFloor(power!!.toDouble()) + "爱心";
            }
            else -> {
                "约赠" + formatToIntegerFloor(power!!.toDouble()) + "爱心";
            }
        }
}


fun formatToIntegerFloor(number: Double): String {
    val df = DecimalFormat("0")
    // FLOOR rounds toward negative infinity, so 3.99 gives "3" and -1.5 gives "-2". The "0"
    // pattern prints no fraction and no grouping separators.
    df.roundingMode = RoundingMode.FLOOR
    return df.format(number)
}


fun formatAtoshi(number: Double): String {
    val df = DecimalFormat("0.000")
    df.roundingMode = RoundingMode.FLOOR
    // The value is cut, not rounded, to three decimals before toMultipliedString, so 1.23456
    // becomes "1.234".
    return toMultipliedString(df.format(number))
}


//赠积分数量文案(type 11/12/13 为"赠",其余为"约赠")
fun formatReturnAtoshi(giftRatio: String?, price: String?, type: Int): String {
    return when (type) {
        11 -> {
            "赠" + toMultipliedString(
                BigDecimal(
                    (giftRatio ?: "0").toDouble() *
                            (price ?: "0").toDouble() / ExchangeRate.getRate()
                ).toString()
            ) + "积分"
        }
        12 -> {
            "赠" + toMultipliedString(
                BigDecimal(
                    (giftRatio ?: "0").toDouble() *
                            (price ?: "0").toDouble() / ExchangeRate.getRate()
                ).toString()
            ) + "积分"
        }
        13 -> {
            "赠" + toMultipliedString(
                BigDecimal(
                    (giftRatio ?: "0").toDouble() *
                            (price ?: "0").toDouble() / ExchangeRate.getRate()
                ).toString()
            ) + "积分"
        }
        else -> {
            "约赠" + toMultipliedString(
                BigDecimal(
                    (giftRatio ?: "0").toDouble() *
                            (price ?: "0").toDouble() / ExchangeRate.getRate()
                ).toString()
            ) + "积分"
        }
    }
}

//按 ratio * brokerage 估算数量(type 20 按汇率换算,否则乘 0.05)
fun formatReturnShareAtoshi(ratio: String?, brokerage: String?, type: Int): String {
    // Null or blank ratio or brokerage returns the zero text here, so the !! below never sees
    // null.
    if (ratio.isNullOrBlank() || brokerage.isNullOrBlank()) {
        return toMultipliedString("0");
    }
    return toMultipliedString(
        if (type == 20) {
            BigDecimal(
                ratio!!.toDouble() * brokerage!!.toDouble() / ExchangeRate.getRate()
            ).toString()
        } else {
            // DecimalFormat defaults to HALF_EVEN and prints two fraction digits: ratio "2" with
            // brokerage "10" gives 1.0 and the text "1.00". Type 20 instead passes the unrounded
            // BigDecimal text.
            DecimalFormat("0.00").format(
                ratio!!.toDouble() * brokerage!!.toDouble() * 0.05
            )
        }
    );
}

//按 ratio * brokerage 估算数量(type 20 按汇率换算,否则乘 0.08)
fun formatReturnShareAtoshiH(ratio: String?, brokerage: String?, type: Int): String {
    if (ratio.isNullOrBlank() || brokerage.isNullOrBlank()) {
        return toMultipliedString("0");
    }
    return toMultipliedString(
            if (type == 20) {
                BigDecimal(
                    ratio!!.toDouble() * brokerage!!.toDouble() / ExchangeRate.getRate()
                ).toString()
            } else {
                // Only the multiplier differs from formatReturnShareAtoshi: ratio "2" with
                // brokerage "10" gives "1.60".
                DecimalFormat("0.00").format(
                    ratio!!.toDouble() * brokerage!!.toDouble() * 0.08
                )
            });
}

//ratio * brokerage 的金额,仅 type 20 有值
fun formatReturnShareMoney(ratio: String?, brokerage: String?, type: Int): String {
    // Blank input and every type other than 20 both give an empty string, not a zero text.
    if (ratio.isNullOrBlank() || brokerage.isNullOrBlank()) {
        return ""
    }
    return (
            if (type == 20) {
                // The exact binary product is truncated to two places: ratio "0.5" with brokerage
                // "12.345" gives "6.17".
                BigDecimal(ratio!!.toDouble() * brokerage!!.toDouble())
                    .setScale(2, RoundingMode.DOWN).toString();
            } else {
                ""
            }
            )
}

/**
 * 判断字符串是否为空
 */
fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty()

/**
 * 从邮箱地址和手机号中去除可识别的个人信息。
 * 此方法将原始字符串中的中间信息遮蔽（对于手机号保留前三后四位，对于邮箱，保留用户名的前后各一位和域名），以防敏感信息泄露。
 * 注：示例代码中的验证规则以中国大陆的手机号格式为基础（11位数字）。
 *
 * @param account 需要处理的字符串，可以是邮箱地址或者手机号。
 * @return 去除敏感信息后的字符串。
 * 如果输入的是邮箱地址，返回的格式为："a****f@mail.example"
 * 如果输入的是11位手机号，返回的格式为："123****6789"
 * 若无法识别为邮箱或手机号，则返回原始字符串。
 */
fun removeSensitiveInfo(account: String?): String {
    // Null becomes the empty string rather than null.
    if (account == null) {
        return ""
    }
    // Any "@" selects the mail branch. That pattern masks only the run of word characters directly
    // before "@": its first and last characters stay and the middle becomes exactly four
    // asterisks, whatever its length. With a two-character name only the last character survives.
    // A one-character name, a non-word character before "@", or an upper-case domain ending makes
    // the pattern miss. Eleven-character text masks the first run of 3+4+4 digits. If no pattern
    // matches, the text is returned unchanged.
    return if (account.contains("@")) {
        // 对于邮箱地址
        account.replace(Regex("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)"), "$1****$3$4")
    } else if (account.length == 11) { // 简单判断是否为11位手机号
        // 对于手机号码，保留前三后四位
        account.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
    } else {
        account // 若既不是邮箱也不是11位手机号，则原样返回
    }
}
