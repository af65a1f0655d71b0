/*
 * Turns numeric text into display strings by multiplying or dividing it with BigDecimal, then
 * truncating toward zero to a set scale (default 1) and dropping trailing zeros. The factor and
 * divisor default to 100, and the by-ten variant uses 10. Every other entry point converts its
 * input to String and calls the String overloads. Those map null or empty to "0" before handing
 * the parsed value to bigToString or bigDivToString.
 */
package com.peldetec.yuanzi.module.common.utils

import java.math.BigDecimal

/**
 * 默认保留一位小数
 */
const val DEFAULT_SCALE = 1

/**
 * 默认乘数,为原值的100倍
 */
const val MULTIPLE_COUNT = 100

/**
 * 默认除数,为原值的十分之一
 */
const val DIVIDE_MULTIPLE = 10

/**
 * 传入字符串，返回被BigDecimal*100处理，最后向零截断保留一位小数后的字符串
 * @param oldValue
 * @param scale 保留小数的位数，默认为1位
 * @param mutable 乘数，默认为100，即原数*100再保留几位小数
 */
@JvmOverloads
fun toMultipliedString(oldValue: String?, scale: Int = DEFAULT_SCALE, mutable: Int = MULTIPLE_COUNT): String {
    // Only null and empty short-circuit; blank or non-numeric text makes the BigDecimal
    // constructor throw NumberFormatException.
    return if (oldValue == null || oldValue.isEmpty()) {
        "0"
    } else {
        // Example: "12.345" gives 1234.500, cut to 1234.5.
        BigDecimal(oldValue).bigToString(scale, mutable)
    }
}

/**
 * 传入字符串，返回被BigDecimal/100处理，最后向零截断保留一位小数后的字符串
 * @param oldValue
 * @param scale 保留小数的位数，默认为1位
 * @param mutable 除数，默认为100，即原数除以100再保持几位小数
 */
@JvmOverloads
fun toDividedString(oldValue: String?, scale: Int = DEFAULT_SCALE, mutable: Int = MULTIPLE_COUNT): String {
    return if (oldValue == null || oldValue.isEmpty()) {
        "0"
    } else {
        // Example: "1234" gives 12.34, cut toward zero to 12.3.
        BigDecimal(oldValue).bigDivToString(scale, mutable)
    }
}

/**
 * 传入字符串，返回被BigDecimal/10处理，最后向零截断保留一位小数后的字符串
 * @param oldValue
 */
fun toDividedByTenString(oldValue: String?): String {
    return if (oldValue == null || oldValue.isEmpty()) {
        "0"
    } else {
        // Example: "1000" gives 100.0, printed as "100".
        BigDecimal(oldValue).bigDivToString(DEFAULT_SCALE, DIVIDE_MULTIPLE)
    }
}

/**
 * 传入一个对象，返回被BigDecimal*100处理，最后向零截断保留一位小数后的字符串
 *
 * @param oldValue oldValue为null时，toString()方法返回的是字符"null"不等于null
 * @param scale 保留小数的位数，默认为1位
 * @param mutable 乘数，默认为100，即原数*100再保留几位小数
 */
@JvmOverloads
fun toMultipliedString(oldValue: Any?, scale: Int = DEFAULT_SCALE, mutable: Int = MULTIPLE_COUNT): String {
    val value: String = oldValue?.toString() ?: "0"
    // value is typed String, so this call resolves to the String overload rather than recursing.
    return toMultipliedString(value, scale, mutable)
}

/**
 * 传入一个对象，返回被BigDecimal/100处理，最后向零截断保留一位小数后的字符串
 *
 * @param oldValue oldValue为null时，toString()方法返回的是字符"null"不等于null
 * @param scale 保留小数的位数，默认为1位
 * @param mutable 除数，默认为100，即原数/100再保留几位小数
 */
@JvmOverloads
fun toDividedString(oldValue: Any?, scale: Int = DEFAULT_SCALE, mutable: Int = MULTIPLE_COUNT): String {
    return toDividedString(oldValue?.toString() ?: "0", scale, mutable)
}

/**
 * 计算成BigDecimal*mutable后的字符串
 */
fun BigDecimal.bigToString(scale: Int, mutable: Int): String {
    val bigToString = this
    // Zero at any scale, such as 0.00, returns "0" early.
    return if (bigToString.stripTrailingZeros().toPlainString() == "0") {
        "0"
    } else {
        // ROUND_DOWN cuts toward zero, so -0.129 becomes -12.9, not -13.0. toPlainString prints a
        // stripped 1E+2 as "100".
        bigToString.multiply(mutable.toBigDecimal()).setScale(scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
    }
}

/**
 * 计算成BigDecimal/mutable后的字符串
 */
fun BigDecimal.bigDivToString(scale: Int, mutable: Int): String {
    val bigToString = this
    return if (bigToString.stripTrailingZeros().toPlainString() == "0") {
        "0"
    } else {
        // divide has no MathContext, so the quotient must be exact; divisors of 100 and 10 always
        // give one.
        bigToString.divide(mutable.toBigDecimal()).setScale(scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
    }
}

/**
 * toMultipliedString / toDividedString called on the value, as the Kotlin callers write them
 * (`amount.toMultipliedString()`, `text.toDividedString(4)`); the same results as the functions above.
 */
@JvmName("toMultipliedStringOfNumber")
fun Number?.toMultipliedString(scale: Int = DEFAULT_SCALE, mutable: Int = MULTIPLE_COUNT): String {
    // A null receiver reaches the String overload as null and yields "0".
    return toMultipliedString(this?.toString(), scale, mutable)
}

@JvmName("toMultipliedStringOfText")
fun CharSequence?.toMultipliedString(scale: Int = DEFAULT_SCALE, mutable: Int = MULTIPLE_COUNT): String {
    return toMultipliedString(this?.toString(), scale, mutable)
}

@JvmName("toDividedStringOfText")
fun CharSequence?.toDividedString(scale: Int = DEFAULT_SCALE, mutable: Int = MULTIPLE_COUNT): String {
    return toDividedString(this?.toString(), scale, mutable)
}

/**
 * Fixed at scale 1 and divisor 10.
 */
@JvmName("toDividedByTenStringOfText")
fun CharSequence?.toDividedByTenString(): String {
    return toDividedByTenString(this?.toString())
}
