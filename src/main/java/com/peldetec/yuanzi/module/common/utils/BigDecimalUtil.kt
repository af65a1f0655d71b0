package com.peldetec.yuanzi.module.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * BigDecimal 工具类
 * 用于金额等数值的精确计算
 */
class BigDecimalUtil {
    companion object {
        // 默认精度：保留2位小数
        const val DEFAULT_SCALE = 2
        // 默认舍入模式：四舍五入
        val DEFAULT_ROUNDING: RoundingMode = RoundingMode.HALF_UP

        /**
         * 加法
         * @param a 第一个数
         * @param b 第二个数
         * @param scale 保留小数位数，默认2位
         * @return 计算结果
         */
        @JvmStatic
        fun add(a: BigDecimal, b: BigDecimal, scale: Int = DEFAULT_SCALE): BigDecimal {
            // HALF_UP at the given scale. Example: 1.005 + 0 gives 1.01.
            return a.add(b).setScale(scale, DEFAULT_ROUNDING)
        }

        /**
         * 减法
         * @param a 被减数
         * @param b 减数
         * @param scale 保留小数位数，默认2位
         * @return 计算结果
         */
        @JvmStatic
        fun subtract(a: BigDecimal, b: BigDecimal, scale: Int = DEFAULT_SCALE): BigDecimal {
            return a.subtract(b).setScale(scale, DEFAULT_ROUNDING)
        }

        /**
         * 乘法
         * @param a 第一个数
         * @param b 第二个数
         * @param scale 保留小数位数，默认2位
         * @return 计算结果
         */
        @JvmStatic
        fun multiply(a: BigDecimal, b: BigDecimal, scale: Int = DEFAULT_SCALE): BigDecimal {
            return a.multiply(b).setScale(scale, DEFAULT_ROUNDING)
        }

        /**
         * 除法
         * @param a 被除数
         * @param b 除数
         * @param scale 保留小数位数，默认2位
         * @return 计算结果
         * @throws IllegalArgumentException 当除数为0时抛出异常
         */
        @JvmStatic
        fun divide(a: BigDecimal, b: BigDecimal, scale: Int = DEFAULT_SCALE): BigDecimal {
            // compareTo treats 0, 0.0 and 0.00 as zero, while equals would not because it also
            // compares scale.
            require(b.compareTo(BigDecimal.ZERO) != 0) { "除数不能为 0" }
            return a.divide(b, scale, DEFAULT_ROUNDING)
        }

        /**
         * 字符串转 BigDecimal
         * @param value 字符串值
         * @return BigDecimal 对象，如果为空或解析失败返回 -1
         */
        @JvmStatic
        fun toBigDecimal(value: String?): BigDecimal {
            return if(!value.isNullOrBlank()){
                try {
                    BigDecimal(value.trim())
                } catch (e: Exception) {
                    // A failed parse gives the same value as the input "-1".
                    BigDecimal("-1")
                }
            }else{
                BigDecimal("-1")
            }
        }
        /**
         * 字符串转 BigDecimal 有默认值
         * @param value 字符串值
         * @param default 为空或解析失败时的默认值
         * @return BigDecimal 对象
         */
        @JvmStatic
        fun toBigDecimal(value: String?, default: BigDecimal = BigDecimal.ZERO): BigDecimal {
            // A Kotlin call with one argument picks the overload above, which gives -1. The ZERO
            // default applies only when this overload is chosen. Java callers must pass both
            // arguments.
            return if(!value.isNullOrBlank()){
                try {
                    BigDecimal(value.trim())
                } catch (e: Exception) {
                    default
                }
            } else{
                default
            }
        }

        /**
         * BigDecimal 转字符串
         * @param value BigDecimal 值
         * @param scale 保留小数位数，默认2位
         * @return 格式化后的字符串
         */
        @JvmStatic
        fun toString(value: BigDecimal, scale: Int = DEFAULT_SCALE): String {
            // Example: 2.50 gives "2.5", 3.005 gives "3.01", and 30.00 gives "30". toPlainString
            // avoids the "3E+1" that stripTrailingZeros alone would print.
            return value.setScale(scale, DEFAULT_ROUNDING).stripTrailingZeros().toPlainString()
        }

        /**
         * 比较两个 BigDecimal
         * @param a 第一个数
         * @param b 第二个数
         * @return 如果 a > b 返回 true
         */
        @JvmStatic
        fun isGreaterThan(a: BigDecimal, b: BigDecimal): Boolean {
            return a.compareTo(b) > 0
        }

        /**
         * 比较两个 BigDecimal
         * @param a 第一个数
         * @param b 第二个数
         * @return 如果 a < b 返回 true
         */
        @JvmStatic
        fun isLessThan(a: BigDecimal, b: BigDecimal): Boolean {
            return a.compareTo(b) < 0
        }

        /**
         * 比较两个 BigDecimal
         * @param a 第一个数
         * @param b 第二个数
         * @return 如果 a == b 返回 true
         */
        @JvmStatic
        fun isEqual(a: BigDecimal, b: BigDecimal): Boolean {
            // compareTo ignores scale, so 2.0 and 2.00 count as equal.
            return a.compareTo(b) == 0
        }
    }
}
