/*
 * A LinearLayout that inflates a day, hour, minute and second countdown layout and drives it with
 * an Android CountDownTimer. startCountDown seeds the day, hour, minute and ss fields from the
 * total. On each tick, getCountDown re-derives them from the remaining milliseconds, and
 * startCountDownTimer steps them down one second and writes them to the text views. Once the day
 * count reaches zero the day views are hidden. On finish the time views are hidden and the
 * listener runs 200 ms later, and finish(), a new startCountDown or detaching the view cancels the
 * timer.
 */
package com.peldetec.yuanzi.module.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.peldetec.yuanzi.module.common.R

class CountDownTimerView : LinearLayout {
    private var tvD: TextView? = null
    private var tvM1: TextView? = null
    private var tvM2: TextView? = null
    private var tvH: TextView? = null
    private var tvM: TextView? = null
    private var tvS: TextView? = null
    private var tvTian: TextView? = null

    private var cdt: CountDownTimer? = null

    /**
     * Shared state: getCountDown sets these fields and startCountDownTimer decrements them with
     * borrowing.
     */
    var day = 0L
    var hour = 0L
    var minute = 0L
    var ss = 0L

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_count_down_timer, this)
        tvD = view.findViewById(R.id.tv_day)
        tvH = view.findViewById(R.id.tv_hour)
        tvM = view.findViewById(R.id.tv_minute)
        tvS = view.findViewById(R.id.tv_mill)
        tvTian = view.findViewById(R.id.tv_tian)
        tvM1 = view.findViewById(R.id.tv_m1)
        tvM2 = view.findViewById(R.id.tv_m2)
    }

    /**
     * Both arguments are color resource IDs resolved through ContextCompat; the first colors the
     * four time fields and the second the text of tv_m1 and tv_m2.
     */
    fun setColor(color: Int, bgColor: Int): CountDownTimerView {
        tvD?.setTextColor(ContextCompat.getColor(context, color))
        tvH?.setTextColor(ContextCompat.getColor(context, color))
        tvM?.setTextColor(ContextCompat.getColor(context, color))
        tvS?.setTextColor(ContextCompat.getColor(context, color))

        tvM1?.setTextColor(ContextCompat.getColor(context, bgColor))
        tvM2?.setTextColor(ContextCompat.getColor(context, bgColor))
        return this
    }

    fun setBgResource(resource: Int): CountDownTimerView {
        tvD?.setBackgroundResource(resource)
        tvH?.setBackgroundResource(resource)
        tvM?.setBackgroundResource(resource)
        tvS?.setBackgroundResource(resource)
        return this
    }

    fun startCountDown(timeStamp: Long, countDownInterval: Long, listener: TimerFinish) {
        // Cancelling any earlier timer keeps a single timer writing to the views.
        cdt?.cancel()
        // timeStamp is in milliseconds, so 90_061_000 gives 90061 seconds, which getCountDown
        // splits into 1 day, 1 hour, 1 minute and 1 second.
        getCountDown(timeStamp/1000)
        cdt = object : CountDownTimer(timeStamp, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding one second before startCountDownTimer subtracts one makes the shown value
                // the whole seconds left: 59_500 ms gives 60, or 1 min 0 s, and the decrement
                // borrows to 0 min 59 s.
                getCountDown(millisUntilFinished / 1000 + 1)
                if (startCountDownTimer(tvD, tvH, tvM, tvS)) {
                    if (tvD?.visibility != GONE) {
                        tvD?.visibility = GONE
                        tvTian?.visibility = GONE
                    }
                }
            }

            override fun onFinish() {
                tvH?.visibility = GONE
                tvM?.visibility = GONE
                tvS?.visibility = GONE
                // The listener is posted through tvD's message queue, so it runs only if tvD was
                // found.
                tvD?.postDelayed({
                    listener.onFinish()
                }, 200L)

            }
        }.start()
    }

    /**
     * diff is in seconds, and the fields change only when it is positive, so zero or a negative
     * value keeps the previous fields.
     */
    private fun getCountDown(diff: Long): String {
        val day = diff / (24 * 60 * 60)
        val hour = diff / (60 * 60) - day * 24
        val min = diff / 60 - day * 24 * 60 - hour * 60
        val sec = diff - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
        if (diff > 0) {
            this.day = day
            this.hour = hour
            this.minute = min
            this.ss = sec
        }
        return if (day == 0L) {
            "${hour}:$min:$sec"
        } else {
            "${day}天$hour:$min:$sec"
        }
    }

    private fun startCountDownTimer(
        tvD: TextView?, tvH: TextView?, tvM: TextView?, tvS: TextView?
    ): Boolean {
        // Borrows downward, e.g. 0 s becomes 59 s of the previous minute, and returns true once
        // the day count is zero so the caller can hide the day views.
        ss--
        if (ss < 0) {
            minute--
            ss = 59L
            if (minute < 0) {
                minute = 59L
                hour--
                if (hour < 0) {
                    hour = 23L
                    day--
                }
            }
        }
        // Day text is written only while the count is nonzero, so the last day value stays until
        // the view is hidden.
        if (day != 0L && tvD != null) {
            tvD.text = day.toString()
        }

        tvH?.text = hour.toString()
        tvM?.text = minute.toString()
        tvS?.text = ss.toString()
        return day == 0L
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it no longer updates a view that has left the window.
        finish()
    }

    fun finish() {
        cdt?.cancel()
        cdt = null
    }

    interface TimerFinish {
        fun onFinish()
    }
}
