/*
 * Binds ChooseSortBean rows in the sort-order list. Each row shows the sort name plus a check
 * image tinted with the theme colour, visible only on the selected row.
 */
package com.sydator.life.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.ChooseSortBean
import com.sydator.life.utils.getLifeTheme

/**
 * 排序方式列表
 */


class LifeChooseSortAdapter : BaseQuickAdapter<ChooseSortBean, BaseViewHolder>(R.layout.module_life_abc_item_life_sort) {
    override fun convert(helper: BaseViewHolder, item: ChooseSortBean) {
        helper.setText(R.id.tv_sort_name,item.sortName)
        val ivSortImg = helper.getView<ImageView>(R.id.iv_sort_select_tag)
        // The tint is set on every bind before visibility. parseColor throws if the theme string
        // is not a colour Android can parse.
        ivSortImg.setColorFilter(Color.parseColor(getLifeTheme()))
        if (item.isSelect) {
            ivSortImg.visibility=View.VISIBLE
        }else{
            ivSortImg.visibility=View.GONE
        }
    }

}
