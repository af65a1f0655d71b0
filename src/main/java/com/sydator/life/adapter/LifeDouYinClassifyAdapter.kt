/*
 * Binds nullable category entries into a classify list with LoadMoreModule paging. Each entry
 * shows its name, and the selected one gets the selected shape and color_D97500 text.
 */
package com.sydator.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.ProductCategoryDouYinBean

class LifeDouYinClassifyAdapter : BaseQuickAdapter<ProductCategoryDouYinBean.ListBean?, BaseViewHolder>(R.layout.module_life_abc_item_dou_yin_choose_classify), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ProductCategoryDouYinBean.ListBean?) {
        helper.setText(R.id.tv_choose_classify, item?.name)
        // A null item shows null text with the unselected style, since the check needs a non-null
        // item with isSelect true.
        if (item != null && item.isSelect) {
            helper.setBackgroundResource(R.id.tv_choose_classify,R.drawable.module_life_abc_shape_food_choose_select)
            // This colour comes from the module's own R, while the unselected colour comes from
            // the common module's R.
            helper.setTextColorRes(R.id.tv_choose_classify,R.color.color_D97500)
        }else{
            helper.setBackgroundResource(R.id.tv_choose_classify,R.drawable.module_life_abc_shape_food_choose_un_select)
            helper.setTextColorRes(R.id.tv_choose_classify,com.sydator.wangzhuan.common.R.color.color_666666)
        }
    }
}
