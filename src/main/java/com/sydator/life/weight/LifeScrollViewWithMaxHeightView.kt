/*
 * Lets a ScrollView grow only up to a maximum height. The limit defaults to two thirds of the
 * display height and the maxHeight XML attribute can replace it. onMeasure turns the limit into an
 * AT_MOST height spec.
 */
package com.sydator.life.weight

import android.content.Context
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.ScrollView
import com.sydator.wangzhuan.common.R

class LifeScrollViewWithMaxHeightView : ScrollView {
    private var mMaxHeight = 0

    constructor(context: Context) : super(context) {
        // Division happens first: a 1920-pixel display gives 1920 / 3 = 640, then 640 * 2 = 1280.
        mMaxHeight = getScreenHeight(context) / 3*2
    }

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        mMaxHeight = getScreenHeight(context) / 3*2
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        mMaxHeight = getScreenHeight(context) / 3*2
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet) {
        val astyle = context.obtainStyledAttributes(attributeSet,
            R.styleable.ScrollViewWithMaxHeightView)
        // getLayoutDimension also accepts match_parent and wrap_content as negative values, and
        // onMeasure then applies no cap.
        mMaxHeight = astyle.getLayoutDimension(R.styleable.ScrollViewWithMaxHeightView_maxHeight,
            mMaxHeight)
        astyle.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (mMaxHeight > 0) {
            // This replaces the parent's spec, so the content can be shorter than mMaxHeight but
            // never taller, even when the parent offered more space or an exact height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) // 限制最大高度
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return wm.defaultDisplay.height
    }
}
