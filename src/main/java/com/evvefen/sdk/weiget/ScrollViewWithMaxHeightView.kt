/*
 * A ScrollView that caps its own height. The cap defaults to two thirds of the screen height, the
 * maxHeight attribute can override it, and onMeasure applies it as an upper bound on the measured
 * height.
 */
package com.evvefen.sdk.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import com.evvefen.sdk.R
import com.evvefen.sdk.utils.RxDeviceTool

/**
 * 定义最大可展示高度的 ScrollView
 *
 */
class ScrollViewWithMaxHeightView : ScrollView {
    /**
     * 最大高度，默认为屏幕高度的三分之二
     */
    private var mMaxHeight = RxDeviceTool.getScreenHeight(getContext()) / 3 * 2

    /**
     * This constructor skips init, so views built in code keep the two-thirds default.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * 初始化控件
     */
    private fun init(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.ScrollViewWithMaxHeightView
        )
        mMaxHeight =
            array.getLayoutDimension(R.styleable.ScrollViewWithMaxHeightView_maxHeight, mMaxHeight)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Integer division runs before the multiply, so a 1920-pixel screen gives 640 × 2 = 1280.
        // An XML value of match_parent or wrap_content comes back negative from getLayoutDimension
        // and falls through to the parent's spec.
        if (mMaxHeight > 0) {
            val heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, heightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
