/*
 * Shows a millisecond duration as separate hour, minute and second fields inside a layout inflated
 * by BaseLayoutView. The string overload parses its input and passes it to the Long overload. That
 * overload splits the value into two-digit parts and passes them to the three-string overload,
 * which writes to the TextViews found in initView. initView must have run before any setText call,
 * since those fields are lateinit.
 */
package com.peldetec.yuanzi.module.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.base.BaseLayoutView
import com.peldetec.yuanzi.module.common.utils.StringUtils

/**
 * TimeTextView：自定义的时间切换的TextView，分别显示时、分、秒
 */
class TimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseLayoutView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * 小时文本框
     */
    private lateinit var mTvHour: TextView

    /**
     * 分钟文本框
     */
    private lateinit var mTvMinute: TextView

    /**
     * 秒文本框
     */
    private lateinit var mTvSecond: TextView

    override fun getLayoutId(): Int {
        return R.layout.layout_time_text_view
    }

    /**
     * Binds the three fields that every setText call writes to.
     */
    override fun initView(view: View) {
        mTvHour = view.findViewById(R.id.tv_hour)
        mTvMinute = view.findViewById(R.id.tv_minute)
        mTvSecond = view.findViewById(R.id.tv_second)
    }

    fun setText(timeStamp: String?) {
        // Null or empty input shows dashes in all three fields.
        if (TextUtils.isEmpty(timeStamp)) {
            setText("--", "--", "--")
            return
        }
        val timeStampLong = StringUtils.stringToLong(timeStamp)
        setText(timeStampLong)
    }
    fun setText(timeStampLong: Long = 0) {
        // Zero or negative durations show all zeros.
        if (timeStampLong <= 0) {
            setText("00", "00", "00")
            return
        }
        // Leftover milliseconds are truncated. Example: 3725999 ms becomes 3725 s, which gives 1
        // h, 2 min and 5 s, shown as 01, 02 and 05.
        val totalSeconds = timeStampLong / 1000 // 转换为秒数

        // 计算时、分、秒
        val hours = totalSeconds / 3600 // 时
        val minutes = (totalSeconds % 3600) / 60 // 分
        val seconds = totalSeconds % 60 // 秒

        // 格式化成两位数的字符串
        val hourString = String.format("%02d", hours)
        // %02d only pads, so hours are not capped at 24: 100 hours shows as 100.
        val minuteString = String.format("%02d", minutes)
        val secondString = String.format("%02d", seconds)

        // 输出结果
        setText(hourString, minuteString, secondString)
    }

    /**
     * Writes the given strings as they are, without formatting.
     */
    fun setText(hourTxt: String, minuteTxt: String, secondTxt: String) {
        mTvHour.text = hourTxt
        mTvMinute.text = minuteTxt
        mTvSecond.text = secondTxt
    }
}
