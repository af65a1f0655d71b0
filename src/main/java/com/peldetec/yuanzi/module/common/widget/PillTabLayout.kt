/*
 * Builds a row of equal-width, rounded text tabs in a horizontal LinearLayout and tracks which one
 * is selected. setTabTitles creates one TextView per title, tagged with its index. Click handlers
 * and the currentTab setter route changes through selectTab, which restyles the old and new tabs
 * and then notifies the listener. Style setters store the new value and call refreshAll, which
 * restyles the existing tabs from mCurrentIndex.
 */
package com.peldetec.yuanzi.module.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * 药丸标签栏控件
 * 特点：
 * 1. 支持自定义选中/未选中状态的背景色和文字颜色
 * 2. 支持自定义圆角大小
 * 3. 支持自定义文字大小
 * 4. 支持设置单个Tab高度
 * 5. 支持设置Tab之间的间隔
 */
class PillTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // 存储所有标签的标题
    private var mTitles: List<String> = emptyList()

    // 当前选中的标签索引
    private var mCurrentIndex = 0

    // 标签点击监听器
    private var mOnTabSelectedListener: ((Int) -> Unit)? = null

    // 样式配置参数
    private var mSelectedBgColor = Color.parseColor("#FBEFEF")     // 选中状态背景色
    private var mUnselectedBgColor = Color.parseColor("#F7F7F7") // 未选中状态背景色
    private var mSelectedTextColor = Color.parseColor("#CF0000")   // 选中状态文字颜色
    private var mUnselectedTextColor = Color.parseColor("#666666") // 未选中状态文字颜色
    /**
     * dp2px truncates, so 5dp at density 2.75 gives 13 px rather than 13.75.
     */
    private var mCornerRadius = dp2px(5f)              // 圆角半径（5dp）
    private var mTextSize = sp2px(12f)                 // 文字大小（12sp）
    private var mTabHeight = dp2px(32f)                // 标签高度（32dp）
    /**
     * Spacing is applied as both the left and right margin, so adjacent tabs sit 8dp apart by
     * default and the outer tabs sit 4dp from the edges.
     */
    private var mTabSpacing = dp2px(4f)                // 标签间距（4dp）

    init {
        orientation = HORIZONTAL // 设置为水平方向布局
    }

    /**
     * 设置标签标题
     *
     * @param titles 标签标题列表
     */
    fun setTabTitles(titles: List<String>) {
        mTitles = titles
        // Old tabs are dropped but mCurrentIndex is kept, so if it is not below the new title
        // count, no tab is drawn as selected.
        removeAllViews()

        titles.forEachIndexed { index, title ->
            val tabView = createTabView(title, index == mCurrentIndex)
            tabView.setOnClickListener {
                // The tag holds the tab's index, set in createTabView.
                val newIndex = it.tag as Int
                // Clicking the already selected tab does nothing and does not fire the listener.
                if (newIndex != mCurrentIndex) {
                    selectTab(newIndex)
                }
            }
            addView(tabView)
        }
    }

    /**
     * 获取当前选中的标签索引
     *
     * @return 当前选中的标签索引
     */
    var currentTab: Int
        get() = mCurrentIndex

    /**
     * 设置当前选中的标签
     *
     * @param index 要选中的标签索引
     */
        set(index) {
        // Out-of-range or unchanged indices are ignored, so the listener fires only on a real
        // change.
        if (index in mTitles.indices && index != mCurrentIndex) {
            selectTab(index)
        }
    }

    /**
     * 设置标签选中监听器
     *
     * @param listener 监听器实现
     */
    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        mOnTabSelectedListener = listener
    }

    /**
     * 选择指定索引的标签
     *
     * @param index 要选择的标签索引
     */
    private fun selectTab(index: Int) {
        // Callers pass an in-range index that differs from the current one; getChildAt returns
        // null for a missing child, which updateTabView skips.
        val oldIndex = mCurrentIndex
        mCurrentIndex = index

        // 更新旧选中标签的样式
        updateTabView(getChildAt(oldIndex), false)

        // 更新新选中标签的样式
        updateTabView(getChildAt(index), true)

        // 触发选中监听器
        mOnTabSelectedListener?.invoke(index)
    }

    /**
     * 创建标签视图
     *
     * @param title 标签标题
     * @param isSelected 是否为选中状态
     * @return 创建的标签视图
     */
    private fun createTabView(title: String, isSelected: Boolean): TextView {
        return (TextView(context)).apply {
            // Inside apply, childCount resolves to this layout's child count, because TextView has
            // none; the view is added right after, so the count equals its index.
            tag = childCount
            text = title
            gravity = Gravity.CENTER
            includeFontPadding = false
            setPadding(dp2px(10f), 0, dp2px(10f), 0)
            // Size is set in px because mTextSize was already converted from sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)

            // 为每个标签设置等分布局参数
            layoutParams = LayoutParams(
                0, // 宽度为0（权重布局会自动计算）
                mTabHeight,
                1f // 权重为1，平分宽度
            ).apply {
                // 设置左右间距
                setMargins(mTabSpacing, 0, mTabSpacing, 0)
            }

            // Width 0 with weight 1 splits the row's width evenly among the tabs; the style
            // applied here matches the state passed by setTabTitles.
            updateTabView(this, isSelected)
        }
    }

    /**
     * 更新标签视图样式
     *
     * @param view 要更新的视图
     * @param isSelected 是否选中
     */
    private fun updateTabView(view: View?, isSelected: Boolean) {
        // Null children and children that are not TextViews are left untouched.
        if (view is TextView) {
            view.setTextColor(if (isSelected) mSelectedTextColor else mUnselectedTextColor)
            // Fake bold thickens the strokes of the current typeface without switching to a bold
            // font.
            view.paint.isFakeBoldText = isSelected // 选中状态加粗
            view.background = createBgDrawable(isSelected)
        }
    }

    /**
     * 创建背景绘制对象
     *
     * @param isSelected 是否选中
     * @return 创建的背景绘制对象
     */
    private fun createBgDrawable(isSelected: Boolean): GradientDrawable {
        // A new drawable is built on each call, so tabs never share a background instance.
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = mCornerRadius.toFloat()
            setColor(if (isSelected) mSelectedBgColor else mUnselectedBgColor)
        }
    }

    /**
     * 设置选中状态的背景颜色
     *
     * @param color 颜色值
     */
    fun setSelectedBgColor(@ColorInt color: Int) {
        mSelectedBgColor = color
        refreshAll()
    }

    /**
     * 设置未选中状态的背景颜色
     *
     * @param color 颜色值
     */
    fun setUnselectedBgColor(@ColorInt color: Int) {
        mUnselectedBgColor = color
        refreshAll()
    }

    /**
     * 设置选中状态的文字颜色
     *
     * @param color 颜色值
     */
    fun setSelectedTextColor(@ColorInt color: Int) {
        mSelectedTextColor = color
        refreshAll()
    }

    /**
     * 设置未选中状态的文字颜色
     *
     * @param color 颜色值
     */
    fun setUnselectedTextColor(@ColorInt color: Int) {
        mUnselectedTextColor = color
        refreshAll()
    }

    /**
     * 设置圆角大小
     *
     * @param radiusDp 圆角大小（dp单位）
     */
    fun setCornerRadius(radiusDp: Float) {
        // The radius is converted once here, and refreshAll builds new backgrounds with it.
        mCornerRadius = dp2px(radiusDp)
        refreshAll()
    }

    /**
     * 设置文字大小
     *
     * @param sp 文字大小（sp单位）
     */
    fun setTextSize(sp: Float) {
        // mTextSize, mTabHeight and mTabSpacing are read only in createTabView, and refreshAll
        // sets only colors, weight and backgrounds, so these apply to tabs built by the next
        // setTabTitles.
        mTextSize = sp2px(sp)
        refreshAll()
    }

    /**
     * 设置单个标签的高度
     *
     * @param heightDp 高度（dp单位）
     */
    fun setTabHeight(heightDp: Float) {
        mTabHeight = dp2px(heightDp)
        refreshAll()
    }

    /**
     * 设置标签之间的间隔
     *
     * @param spacingDp 间隔大小（dp单位）
     */
    fun setTabSpacing(spacingDp: Float) {
        mTabSpacing = dp2px(spacingDp)
        refreshAll()
    }

    /**
     * 刷新所有标签视图样式
     */
    private fun refreshAll() {
        // Re-derives each tab's state from mCurrentIndex.
        for (i in 0 until childCount) {
            updateTabView(getChildAt(i), i == mCurrentIndex)
        }
    }

    /**
     * dp转px
     *
     * @param dp dp值
     * @return px值
     */
    private fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * sp转px
     *
     * @param sp sp值
     * @return px值
     */
    private fun sp2px(sp: Float): Float {
        // Unlike dp2px, this keeps the float result, so text sizes are not truncated.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            resources.displayMetrics
        )
    }
}
