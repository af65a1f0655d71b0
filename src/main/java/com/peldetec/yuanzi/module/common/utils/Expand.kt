/*
 * Holds small helpers for screens: decimal formatting and the coin conversion are done in
 * BigDecimal, text gets a coloured span, and an input field or window is adjusted. The number
 * helpers return "" instead of throwing when input can't be parsed or computed.
 */
package com.peldetec.yuanzi.module.common.utils

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * 格式化Double类型
 */
fun setDoubleFormat(value: Double,count:Int): String {
    val str = try {
        // BigDecimal(value) keeps the double's exact binary value, so 2.675 with count 2 gives
        // "2.67". NaN or infinity throws here and gives "".
        val b = BigDecimal(value).setScale(count, RoundingMode.HALF_UP)
        b.toString()
    }catch (e:Exception){
        ""
    }
    return str
}

fun setDoubleFormatCoins(value:String?): String {
    return try {
        // Null text is treated as 0.0 and gives "0"; "12.5" rounds half-up to "13", and
        // non-numeric text gives "".
        setDoubleFormat(value?.toDouble() ?: 0.0,0)
    }catch (e:Exception){
        ""
    }
}

/**
 * 输入框去0
 */
fun  checkEditTextZero(s: CharSequence?,et:EditText?){
    if (TextUtils.isEmpty(s)){
        return
    }
    // Only one leading character is dropped per call, so "007" becomes "07" and "0" becomes "".
    if (s!!.startsWith("0")) {
        et?.setText(s.subSequence(1,s.length).toString())
    }
}


/**
 * 元宝转换为ATOS
 */
fun  coinsConvertAtos(coinsCount:String?, ratio: String?, price: String?,serviceChargeProportion:String?,multiple:String? = "1",keepDecimal:Int): String {
    return try {
        // The proportion is not checked here; null or empty text fails in BigDecimal and gives ""
        // through the outer catch.
        if (TextUtils.isEmpty(coinsCount) || TextUtils.isEmpty(ratio) ||TextUtils.isEmpty(price) ||TextUtils.isEmpty(multiple)){
            return "0.00"
        }
        // net = gross − gross × proportion, gross = coins × ratio × multiple / price. The division
        // keeps 34 significant digits: 100, 1, 1, price 3 gives 33.33…; proportion 0.1 gives 29.99…. Zero
        // price gives "".
        val content = (BigDecimal(coinsCount).multiply(BigDecimal(ratio)).multiply(BigDecimal(multiple))).divide(BigDecimal(price),MathContext.DECIMAL128).subtract((BigDecimal(coinsCount).multiply(BigDecimal(ratio)).multiply(BigDecimal(multiple))).divide(BigDecimal(price),MathContext.DECIMAL128).multiply(BigDecimal(serviceChargeProportion)))
        val str = try {
            // ROUND_DOWN truncates toward zero, so 29.999… with keepDecimal 2 gives "29.99".
            val b = content.setScale(keepDecimal, BigDecimal.ROUND_DOWN)
            b.toString()
        }catch (e: Exception){
            ""
        }
        str
    }catch (e:Exception){
        ""
    }
}

/**
 * 文本框设置不同颜色
 */

fun setTextSpannable(context: Context?, content: String?, startIndex: Int, endIndex: Int, colorRes: Int): CharSequence {
    // For non-null content, context must be non-null and both indices must lie within content, or
    // this throws.
    if (content == null) return ""
    val spannableString = SpannableString(content)
    val color = ContextCompat.getColor(context!!, colorRes)
    spannableString.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * 页面长亮
 */
fun keepScreenLongLight(activity: Activity?, isOpenLight: Boolean) {
    activity?.let {
        val window = activity.window
        if (isOpenLight) {
            // The flag acts only while this activity's window is showing.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
