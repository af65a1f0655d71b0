/*
 * playCoin adds a new TextView showing "+value" at the centre of this frame. Over ANIM_DURATION ms
 * it moves the text up by 60 dp while fading it from opaque to transparent. Each call makes its
 * own view and AnimatorSet, so overlapping calls stack on screen. The end listener removes that
 * call's view, so finished labels do not pile up in the frame.
 */
package com.peldetec.yuanzi.view.personshow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 点击形象时飘出的福气值：playCoin 让"+值"向上飘起并淡出
 *
 * Each call adds its own floating text, so quick taps show several at once; each removes itself
 * when its animation ends.
 */
class PersonShowClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val ANIM_DURATION = 800L
    }

    fun playCoin(value: String) {
        val tv = TextView(context).apply {
            text = "+$value"
            setTextColor(Color.parseColor("#FFC107"))
            textSize = 16f
            gravity = Gravity.CENTER
        }
        addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Negative because translationY grows downward. The density factor turns 60 dp into
        // pixels, e.g. 60 × 3 = 180 px on a density-3 screen.
        val rise = -resources.displayMetrics.density * 60
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(tv, "translationY", 0f, rise),
            ObjectAnimator.ofFloat(tv, "alpha", 1f, 0f)
        )
        set.duration = ANIM_DURATION
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                removeView(tv)
            }
        })
        set.start()
    }
}
