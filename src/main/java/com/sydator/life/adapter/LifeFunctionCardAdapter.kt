/*
 * Shows one image card per function bean, loading only its icon into the card's image view; no
 * text or other bean field is bound.
 */
package com.sydator.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.LifeFunctionBean
import com.sydator.wangzhuan.common.utils.glideImage2

class LifeFunctionCardAdapter : BaseQuickAdapter<LifeFunctionBean.ListBean, BaseViewHolder>(R.layout.module_life_abc_item_life_function_image_card){

    override fun convert(helper: BaseViewHolder, item: LifeFunctionBean.ListBean) {
        glideImage2(item.icon, helper.getView(R.id.iv_card))
    }
}
