package com.peldetec.yuanzi.advert

import android.os.CountDownTimer
import android.widget.TextView

/**
 * The skip countdown of a splash ad: the label reads prefix + seconds left + suffix (for example
 * "跳过 5s"), and the block given to setOnFinish runs when the time is up. cancle() stops it
 * without running that block.
 */
class CountDownTimerUtil(
    private val textView: TextView,
    private val prefix: String,
    private val suffix: String,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    private var onFinish: (() -> Unit)? = null

    init {
        textView.text = "$prefix${(millisInFuture + 999) / 1000}$suffix"
    }

    fun setOnFinish(block: () -> Unit) {
        onFinish = block
    }

    override fun onTick(millisUntilFinished: Long) {
        textView.text = "$prefix${(millisUntilFinished + 999) / 1000}$suffix"
    }

    override fun onFinish() {
        textView.text = "${prefix}0$suffix"
        onFinish?.invoke()
    }

    fun cancle() {
        cancel()
    }
}
