/*
 * A ScrollView whose height is capped by the maxHeight styled attribute, which defaults to two
 * thirds of the display height. onMeasure swaps the parent's height spec for an AT_MOST spec of
 * the cap. Content shorter than the cap wraps, and longer content scrolls inside it.
 */
package com.sydator.wangzhuan.common.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView

import com.sydator.wangzhuan.common.R

class LifeScrollViewWithMaxHeightView : ScrollView {
    /**
     * Divides first, in integers: 1920 / 3 * 2 = 1280. The one-argument constructor keeps this
     * default.
     */
    private var mMaxHeight = getScreenHeight(context) / 3 * 2

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScrollViewWithMaxHeightView)
        // getLayoutDimension also accepts match_parent (-1) and wrap_content (-2); those are not
        // above 0, so onMeasure then falls back to the parent's spec.
        mMaxHeight = a.getLayoutDimension(R.styleable.ScrollViewWithMaxHeightView_maxHeight, mMaxHeight)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mMaxHeight > 0) {
            // The cap replaces the parent's height spec entirely, so a parent limit smaller than
            // mMaxHeight is not applied.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    @Suppress("DEPRECATION")
    private fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        return wm.defaultDisplay.height
    }
}
