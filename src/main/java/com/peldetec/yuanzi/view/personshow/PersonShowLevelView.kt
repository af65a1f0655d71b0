/*
 * Shows a level as a sequence of 16dp icons: one per crown, then sun, then moon, then start, in
 * that order. setLevelData clears both rows and then either shows the "none" text, when every
 * count is zero or less, or adds the icons. In two-line mode the top row holds the first six icons
 * and the rest go to the bottom row; in single-line mode every icon goes to the top row. Rows are
 * chosen as each icon is added, so setSingleLine has to be called before setLevelData for it to
 * take effect.
 */
package com.peldetec.yuanzi.view.personshow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.base.BaseLayoutView
import com.peldetec.yuanzi.module.common.utils.DeviceUtils

class PersonShowLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayoutView(context, attrs, defStyleAttr) {

    private lateinit var mLayoutTop: LinearLayout
    private lateinit var mLayoutBottom: LinearLayout
    private lateinit var mTvLevelNon: TextView
    /**
     * A value of 1 puts every icon in the top row, and 2 caps the top row at six icons.
     */
    private var mLines: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_level
    }

    override fun initView(view: View) {
        mTvLevelNon = findViewById(R.id.tv_level_non)
        mLayoutTop = findViewById(R.id.ll_level_top)
        mLayoutBottom = findViewById(R.id.ll_level_bottom)
    }

    fun setLevelData(startCount:Int,moonCount:Int,sunCount:Int,crownCount:Int){
        clear()
        // Counts of zero or less add nothing, because the until ranges below are then empty.
        if (startCount <= 0 && moonCount <= 0 && sunCount <= 0 && crownCount <= 0){
            mTvLevelNon.visibility = View.VISIBLE
            return
        }
        mTvLevelNon.visibility = View.GONE
        // Example in two-line mode with crown 1, sun 2, moon 0 and start 5: the top row gets the
        // crown, two suns and three starts, and the bottom row gets the remaining two starts.
        for (i in 0 until crownCount){
            addItemView(1)
        }
        for (i in 0 until sunCount){
            addItemView(2)
        }
        for (i in 0 until moonCount){
            addItemView(3)
        }
        for (i in 0 until startCount){
            addItemView(4)
        }
    }

    private fun addItemView(level: Int){
        val childCount = mLayoutTop.childCount
        // The check uses the top row's count before adding, so once it holds six icons, every
        // later icon goes to the bottom row.
        if (mLines > 1 && childCount >= 6){
            createItemView(level)?.let { addBottomItemView(it) }
            return
        }
        createItemView(level)?.let { addTopItemView(it) }
    }

    fun setSingleLine(isSingleLine:Boolean):PersonShowLevelView{
        // This only affects icons added later, and icons already placed stay where they are.
        this.mLines = if (isSingleLine) 1 else 2
        mLayoutBottom.visibility = if (isSingleLine) View.GONE else View.VISIBLE
        return this
    }

    private fun addTopItemView(view: View){
        mLayoutTop.addView(view)
    }

    private fun addBottomItemView(view: View){
        mLayoutBottom.addView(view)
    }

    private fun createItemView(level: Int):View?{
        val levelImg:Int = getResourceImageIdByLevel(level)
        // Level codes other than 1 to 4 give -1, so no view is created and the icon is skipped
        // silently.
        if (levelImg <= 0) return null
        val levelImgView = ImageView(context)
        levelImgView.setImageResource(levelImg)
        levelImgView.layoutParams = LinearLayout.LayoutParams(
            DeviceUtils.dip2px(levelImgView.context, 16),
            DeviceUtils.dip2px(levelImgView.context, 16)
        )
        levelImgView.scaleType = ImageView.ScaleType.FIT_CENTER
        return levelImgView
    }

    //获取等级对应的图片id
    private fun getResourceImageIdByLevel(level: Int): Int {
        // Codes 1 to 4 match the crown, sun, moon and start loops in setLevelData.
        return when (level) {
            1 -> {
                com.lorrovia.resource.R.mipmap.ic_person_show_level_1
            }
            2 -> {
                com.lorrovia.resource.R.mipmap.ic_person_show_level_2
            }
            3 -> {
                com.lorrovia.resource.R.mipmap.ic_person_show_level_3
            }
            4 -> {
                com.lorrovia.resource.R.mipmap.ic_person_show_level_4
            }
            else -> {
                -1
            }
        }
    }

    /**
     * setLevelData calls this first so repeated calls do not stack icons. It does not reset the
     * visibility of the "none" text.
     */
    fun clear(){
        mLayoutTop.removeAllViews()
        mLayoutBottom.removeAllViews()
    }
}
