/*
 * A ScrollView whose height is capped. The cap comes from the maxHeight attribute, or defaults to
 * two thirds of the screen height, where integer division gives 1280 px for a 1920 px screen.
 * onMeasure swaps the parent's height spec for an AT_MOST spec of the cap whenever the cap is
 * positive.
 */
package com.peldetec.yuanzi.module.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import com.vondear.rxtool.RxDeviceTool
import com.peldetec.yuanzi.module.common.R

/**
 * ScrollViewWithMaxHeightView：自定义的、带最大高度限制的ScollView
 */
class ScrollViewWithMaxHeightView : ScrollView {

    /**
     * 最大高度数值（像素px）：
     * 默认为屏幕高度 / 3 * 2
     */
    private var mMaxHeight = RxDeviceTool.getScreenHeight(context) / 3 * 2

    /**
     * Skips init, so the screen-based default cap stays in effect.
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
     * 初始化
     * @param context 上下文
     * @param attrs 引用参数
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollViewWithMaxHeightView)
        mMaxHeight =
            ta.getLayoutDimension(R.styleable.ScrollViewWithMaxHeightView_maxHeight, mMaxHeight)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mMaxHeight > 0) {
            // The parent's height constraint is replaced rather than combined, so the content is
            // measured against the cap alone.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
