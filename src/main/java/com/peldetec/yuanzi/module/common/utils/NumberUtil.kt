/*
 * Collects static number helpers in three groups. The first group formats numbers and parses
 * strings, falling back to a default or an empty string on null or bad input. The second group
 * adds thousands commas by splitting a string at its sign and first '.'. It groups the integer
 * digits with formatIntegerWithComma and then keeps, truncates or rounds the decimal digits
 * depending on the overload. The numeric formatWithComma overloads print with Locale.US first, so
 * the string overload always sees '.' as the decimal separator. The third group divides doubles
 * and turns numbers into plain strings through BigDecimal.
 */
package com.peldetec.yuanzi.module.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

class NumberUtil {
    companion object {
        @JvmStatic
        fun formatNumber(number: Double): String {
            // Uses the default locale, so some locales print a comma separator; 3.14159 gives
            // "3.14".
            return String.format("%.2f", number)
        }
        @JvmStatic
        fun formatNumber(number: Any?, pattern: String): String {
            return if (number != null) {
                // DecimalFormat uses its default HALF_EVEN rounding here, and format throws when
                // the value is not a Number.
                DecimalFormat(pattern).format(number)
            } else ""
        }
        @JvmStatic
        fun formatNumberReturnInteger(number: Any?, pattern: String): Int {
            return if (number != null) {
                // The pattern must yield a plain integer string, because any '.' or grouping comma
                // makes toInt throw; 3.6 with "0" gives "4" and 2.5 gives "2".
                formatNumber(number, pattern).toInt()
            } else 0
        }
        @JvmStatic
        fun formatNumberReturnDouble(number: Any?, pattern: String): Double {
            return if (number != null) {
                val df = DecimalFormat(pattern)
                // HALF_UP replaces the HALF_EVEN default, so 1.25 with "0.0" becomes 1.3 rather
                // than 1.2.
                df.roundingMode = RoundingMode.HALF_UP
                val formatted = df.format(number)
                // Parsing needs a '.' separator and no grouping, which depends on both the pattern
                // and the locale.
                java.lang.Double.parseDouble(formatted)
            } else 0.00
        }
        @JvmStatic
        fun stringToInt(
            number: String?,
            defaultNumber: Int = -1
        ): Int {
            // The default is returned for null and for any parse failure, so "12a" gives -1.
            var value = defaultNumber
            if (number != null) {
                try {
                    value = number.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return value
        }

        @JvmStatic
        fun stringToDouble(
            number: String?,
            defaultNumber: Double = 0.0
        ): Double {
            var value = defaultNumber
            if (number != null) {
                try {
                    value = number.toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return value
        }

        @JvmStatic
        fun stringToDouble(
            number: String?,
            scale: Int = 2,
            defaultNumber: Double = 0.0
        ): Double {
            var value = defaultNumber
            // Blank input returns the default without reaching the parser. The trimmed text is
            // exact in BigDecimal, so "1.005" with scale 2 gives 1.01.
            if (!number.isNullOrBlank()) {
                try {
                    // 使用BigDecimal处理避免浮点精度问题
                    value = BigDecimal(number.trim())
                        .setScale(scale, RoundingMode.HALF_UP)
                        .toDouble()

                } catch (e: Exception) {
                    e.printStackTrace()
                    // 如果解析失败，保持默认值
                }
            }
            return value
        }

        /**
         * 格式化Double数字为带逗号分隔的字符串
         * 例如：123456.789 -> "123,456.8"
         * @param number 需要格式化的数字
         * @param format 格式字符串，默认"%.1f"
         */
        @JvmStatic
        fun formatWithComma(number: Double, format: String = "%.1f"): String {

            // Locale.US keeps '.' as the separator that the string overload splits on. The string
            // overload then keeps only one decimal digit, so 1.256 with "%.2f" becomes "1.26" and
            // then "1.2".
            val formattedNumber = String.format(Locale.US, format, number)
            return formatWithComma(formattedNumber)
        }

        /**
         * 格式化Float数字为带逗号分隔的字符串
         * @param number 需要格式化的数字
         * @param format 格式字符串，默认"%.1f"
         */
        @JvmStatic
        fun formatWithComma(number: Float, format: String = "%.1f"): String {
            val formattedNumber = String.format(Locale.US, format, number)
            return formatWithComma(formattedNumber)
        }

        /**
         * 格式化Long数字为带逗号分隔的字符串
         *  例如：1234567 -> "1,234,567"
         * @param number 需要格式化的数字
         */
        @JvmStatic
        fun formatWithComma(number: Long): String {
            // Long text has no '.', so only grouping applies; -1234567 gives "-1,234,567".
            return formatWithComma(number.toString())
        }

        /**
         * 格式化Int数字为带逗号分隔的字符串
         * 例如：12345 -> "12,345"
         * @param number 需要格式化的数字
         */
        @JvmStatic
        fun formatWithComma(number: Int): String {
            return formatWithComma(number.toString())
        }

        /**
         * 格式化String数字为带逗号分隔的字符串，小数部分最多保留1位（截断）
         * 例如："123456.789" -> "123,456.7"
         * @param number 需要格式化的数字字符串
         */
        @JvmStatic
        fun formatWithComma(number: String): String {
            try {
                val numberString = number.trim()
                if (numberString.isEmpty()) return ""

                // 分离正负号
                val isNegative = numberString.startsWith("-")
                // Only a leading '-' is treated as a sign; any other character stays in the
                // integer part.
                val absNumberString = if (isNegative) numberString.substring(1) else numberString

                // 分离整数和小数部分
                val parts = absNumberString.split(".")
                val integerPart = parts[0]
                var decimalPart = if (parts.size > 1) parts[1] else ""

                // 格式化整数部分
                val formattedInteger = formatIntegerWithComma(integerPart)

                // 处理小数部分 - 只保留1位小数
                if (decimalPart.isNotEmpty()) {
                    // 截取小数部分最多1位
                    if (decimalPart.length > 1) {
                        // This truncates and does not round, so "0.99" gives "0.9".
                        decimalPart = decimalPart.substring(0, 1)
                    }
                }

                // 组合结果
                val result = if (decimalPart.length > 0) {
                    "$formattedInteger.$decimalPart"
                } else {
                    formattedInteger
                }

                return if (isNegative) "-$result" else result
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception the untrimmed input is returned unchanged.
                return number
            }
        }

        /**
         * 为整数字符串添加逗号分隔符
         * 例如："123456" -> "123,456"，空字符串返回"0"
         * @param integer 整数部分字符串
         */
        @JvmStatic
        fun formatIntegerWithComma(integer: String): String {
            try {


                //  整数部分直接添加逗号分隔符
                if (integer.isEmpty()) {
                    return "0"
                }

                val formattedInteger = StringBuilder()
                var count = 0
                // Digits are read from right to left, with a comma after every third one unless it
                // is the leftmost. For "123456" a comma follows '4' and none follows '1', and
                // reversing gives "123,456". Characters are not checked for being digits.
                for (i in (integer.length - 1) downTo 0) {
                    formattedInteger.append(integer[i])
                    count++

                    // 每3位添加一个逗号（从右到左，但不在开头添加）
                    if (count % 3 == 0 && i != 0) {
                        formattedInteger.append(",")
                    }
                }
                return formattedInteger.reverse().toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return integer
            }
        }

        /**
         * 格式化String数字为带逗号分隔的字符串，保留全部小数
         * 例如："123456.789" -> "123,456.789"
         * @param number 需要格式化的数字字符串
         */
        @JvmStatic
        fun formatNumberWithComma(number: String): String {
            try {
                val numberString = number.trim()
                if (numberString.isEmpty()) return ""

                // 分离正负号
                val isNegative = numberString.startsWith("-")
                val absNumberString = if (isNegative) numberString.substring(1) else numberString

                // 分离整数和小数部分
                val parts = absNumberString.split(".")
                val integerPart = parts[0]
                var decimalPart = if (parts.size > 1) parts[1] else ""

                // 对整数部分添加逗号分隔符（从右往左，每3位一个逗号）
                var formattedNumberString = formatIntegerWithComma(integerPart)

                if (decimalPart.isNotEmpty()) {
                    // The decimal digits are appended as they are, with no rounding or truncation.
                    formattedNumberString += ".$decimalPart"
                }

                return if (isNegative) "-$formattedNumberString" else formattedNumberString
            } catch (e: Exception) {
                e.printStackTrace()
                return number
            }
        }

        /**
         * 格式化String数字为带逗号分隔的字符串，小数部分按指定位数四舍五入
         * 例如："123456.789"，2位 -> "123,456.79"
         * @param number 需要格式化的数字字符串
         * @param decimalPlaces 小数位数
         */
        @JvmStatic
        fun formatWithComma(number: String, decimalPlaces: Int): String {
            try {
                val numberString = number.trim()
                if (numberString.isEmpty()) return ""

                // 分离正负号
                val isNegative = numberString.startsWith("-")
                val absNumberString = if (isNegative) numberString.substring(1) else numberString

                // 分离整数和小数部分
                val parts = absNumberString.split(".")
                val integerPart = parts[0]
                var decimalPart = if (parts.size > 1) parts[1] else ""

                // 对整数部分添加逗号分隔符（从右往左，每3位一个逗号）
                var formattedNumberString = formatIntegerWithComma(integerPart)

                // 处理小数部分
                if (decimalPlaces > 0) {
                    // 使用BigDecimal处理四舍五入
                    val roundedDecimal = try {
                        // Only the fraction is rounded, as "0.<digits>". An empty fraction parses
                        // as 0, so "12" with 2 places gives "12.00".
                        val bigDecimal =
                            java.math.BigDecimal("0.$decimalPart").setScale(
                                decimalPlaces,
                                RoundingMode.HALF_UP
                            )
                        // The rounding may carry into the integer part. For "9.996" with 2 places
                        // the fraction becomes 1.00, so the integer part is rebuilt as 10 and the
                        // result is "10.00".
                        if (bigDecimal >= BigDecimal.ONE) {
                            formattedNumberString = formatIntegerWithComma(
                                BigDecimal(integerPart.ifEmpty { "0" }).add(BigDecimal.ONE).toPlainString()
                            )
                        }
                        // The rounded value always starts with "0." or "1.", so cutting two
                        // characters leaves exactly decimalPlaces digits.
                        val str = bigDecimal.toPlainString()
                        // 移除前导的"0."
                        str.substring(2)
                    } catch (e: Exception) {
                        // 如果小数部分为空或无效，使用0填充
                        "0".repeat(decimalPlaces)
                    }

                    formattedNumberString += ".$roundedDecimal"
                }

                return if (isNegative) "-$formattedNumberString" else formattedNumberString
            } catch (e: Exception) {
                e.printStackTrace()
                return number
            }
        }
        /**
         * 将 double 类型的两个数借助 BigDecimal 进行除法运算，按指定精度四舍五入（HALF_UP）
         * @param dividend 被除数
         * @param divisor 除数
         * @param scale 商保留的小数位数
         * @return 除法结果（double 类型）
         */
        @JvmStatic
        fun divWithDouble(
            dividend: Double,
            divisor: Double,
            scale: Int
        ): Double {
            // Only an exact zero is rejected; tiny non-zero divisors are still divided.
            if (divisor == 0.0) {
                throw IllegalArgumentException("除数不能为 0")
            }
            // 将 double 转 BigDecimal → 执行除法 → 转回 double
            return BigDecimal.valueOf(dividend)
                .divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP)
                .toDouble()
        }

        /**
         * 将字符串数字转换为普通字符串格式（无科学计数法）
         * @param number 输入的数字字符串，支持科学计数法格式
         * @return 普通字符串格式的数字
         */
        @JvmStatic
        fun toPlainString(number: String?): String {
            // Null or blank input gives an empty string rather than an exception.
            if (number.isNullOrBlank()) return ""

            return try {
                // 使用BigDecimal处理，确保精度并避免科学计数法
                val bigDecimal = BigDecimal(number.trim())

                // 移除多余的零，返回最简形式
                var result = bigDecimal.stripTrailingZeros().toPlainString()
                result
            } catch (e: Exception) {
                e.printStackTrace()
                // 转换失败时返回原字符串
                number
            }
        }

        /**
         * 将Double转换为普通字符串格式（无科学计数法）
         * @param number 输入的Double数字
         * @return 普通字符串格式的数字
         */
        @JvmStatic
        fun toPlainString(number: Double): String {
            return try {
                // 使用BigDecimal处理，确保精度并避免科学计数法
                val bigDecimal = BigDecimal.valueOf(number)
                bigDecimal.stripTrailingZeros().toPlainString()
            } catch (e: Exception) {
                e.printStackTrace()
                number.toString()
            }
        }
    }
}
