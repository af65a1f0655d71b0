/*
 * Binds each topic function bean to a row showing its image, title and detail text; the adapter
 * keeps no state or selection.
 */
package com.sydator.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.LeTopicFunctionBean
import com.sydator.wangzhuan.common.utils.glideImage2

class LifeMineFunctionAdapter : BaseQuickAdapter<LeTopicFunctionBean.ListBean, BaseViewHolder>(
    R.layout.module_life_item_mine_function
) {

    override fun convert(helper: BaseViewHolder, item: LeTopicFunctionBean.ListBean) {
        glideImage2(item.img, helper.getView(R.id.life_iv_function))
        helper.setText(R.id.life_tv_function_name, item.title)
        helper.setText(R.id.life_tv_function_desc, item.detail)
    }
}
