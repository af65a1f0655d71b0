/*
 * Binds category chips for a list. Each row shows the category name and switches between selected
 * and unselected background and text colour according to the item's isSelect flag, so selection
 * changes by updating the beans and refreshing the adapter.
 */
package com.sydator.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.ECCategoryBean

class LifeECClassifyAdapter : BaseQuickAdapter<ECCategoryBean, BaseViewHolder>(
    R.layout.module_life_abc_item_ec_classify
), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ECCategoryBean) {
        helper.setText(R.id.tv_choose_classify, item.catName)
        // Both branches set background and colour because recycled holders keep the previous row's
        // styling.
        if (item.isSelect) {
            helper.setBackgroundResource(
                R.id.tv_choose_classify,
                R.drawable.module_life_abc_shape_food_choose_select
            )
            helper.setTextColorRes(R.id.tv_choose_classify, R.color.color_D97500)
        } else {
            helper.setBackgroundResource(
                R.id.tv_choose_classify,
                R.drawable.module_life_abc_shape_food_choose_un_select
            )
            helper.setTextColorRes(R.id.tv_choose_classify, com.sydator.wangzhuan.common.R.color.color_666666)
        }
    }
}
