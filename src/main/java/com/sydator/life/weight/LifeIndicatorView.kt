/*
 * Shows one dot per page in an inflated container and marks the current page with a selected
 * drawable tinted by the theme color. setPageCount rebuilds all dots and selects the first one.
 * Later calls to setSelectPosition restyle every dot from mViewList. The first and last dots use
 * separate start and end drawables, so pageSize and mViewList.size must stay equal.
 */
package com.sydator.life.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.sydator.life.R
import com.sydator.life.utils.lifeTheme

class LifeIndicatorView : LinearLayout {

    private var mIndicatorColor: Int = 0

    private var mCurrentPosition: Int = 0

    lateinit var mView: View

    private var mViewList: ArrayList<View> = arrayListOf()

    /**
     * Writing this property directly does not rebuild the dots, yet setSelectPosition still uses
     * it to pick the end drawables.
     */
    var pageSize: Int = 0

    /**
     * Only the attribute constructors initialize mView. setPageCount reads mView, so it requires
     * one of those constructors.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet) {
        mView =
            inflate(context, R.layout.module_life_abc_view_indicator, this)
        initStyleable(attrs)
    }


    private fun initStyleable(attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.module_life_abc_IndicatorView
        )
        mIndicatorColor =
            typeArray.getColor(
                R.styleable.module_life_abc_IndicatorView_indicatorColor,
                Color.parseColor("#FFC600")
            )
        typeArray.recycle()
    }

    /**
     * Existing dots are removed from mViewList and ll_indicator before the new ones are added.
     */
    private fun createView(context: Context) {
        mViewList.clear()
        mView.findViewById<ViewGroup>(R.id.ll_indicator).removeAllViews()
        for (index in 0 until pageSize) {
            //动态添加每个控件
            val imageView = ImageView(context)
            //把imageView放入集合中
            mViewList.add(imageView)
            mView.findViewById<ViewGroup>(R.id.ll_indicator).addView(imageView)
        }
        setSelectPosition(0)
        // Exactly one page hides the indicator. Zero pages leaves it visible but empty.
        visibility = if (pageSize == 1) View.GONE else View.VISIBLE
    }

    fun setPageCount(pageSize: Int) {
        this.pageSize = pageSize
        createView(context)
    }

    /**
     * Every dot is restyled on each call. With pageSize 3 and position 1, index 0 gets
     * un_select_start, index 1 gets select and index 2 gets un_select_end. Position 0 is tested
     * before the last-page case, so a single page gets select_start.
     */
    fun setSelectPosition(currentPosition: Int) {
        mCurrentPosition = currentPosition
        val size: Int = mViewList.size
        for (index in 0 until size) {
            if (mCurrentPosition == index) {
                if (mCurrentPosition == 0) {
                    mViewList[index].setBackgroundResource((R.drawable.module_life_abc_life_indicator_select_start))
                } else if (mCurrentPosition == pageSize - 1) {
                    mViewList[index].setBackgroundResource(
                        R.drawable.module_life_abc_life_indicator_select_end
                    )
                } else {
                    mViewList[index].setBackgroundResource((R.drawable.module_life_abc_life_indicator_select))
                }
                // Only the selected dot is recolored. lifeTheme is parsed as a color string, and
                // Color.parseColor throws on text it cannot parse.
                if (mViewList[index].background is GradientDrawable) {
                    val gradientDrawable =
                        mViewList[index].background as GradientDrawable
                    gradientDrawable.setColor(Color.parseColor(lifeTheme))
                }
            } else {
                if (index == 0) {
                    mViewList[index].setBackgroundResource(R.drawable.module_life_abc_life_indicator_un_select_start)
                } else if (index == pageSize - 1) {
                    mViewList[index].setBackgroundResource(R.drawable.module_life_abc_life_indicator_un_select_end)
                } else {
                    mViewList[index].setBackgroundResource(R.drawable.module_life_abc_life_indicator_un_select)
                }
            }
        }
    }

}
