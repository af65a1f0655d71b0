/*
 * Binds the nullable category beans of a chooser list as chips that show the name. A chip is
 * styled as selected only when isSelect is true; a null item shows no name and the unselected
 * style.
 */
package com.sydator.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.MTCategoryBean

class LifeFoodChooseClassifyAdapter : BaseQuickAdapter<MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1?, BaseViewHolder>(
    R.layout.module_life_abc_item_food_choose_classify
), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1?) {
        helper.setText(R.id.tv_choose_classify, item?.name)
        // Comparing with true folds both a null item and a false flag into the unselected branch.
        // Both branches reset background and colour for recycled views.
        if (item?.isSelect == true) {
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
