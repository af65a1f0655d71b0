/*
 * Binds BusinessBean items in the left-hand business-area list. Each row shows its address, and
 * the selected row gets a white background with dark text, while others get color_f5f5f5 and
 * color_999999.
 */
package com.sydator.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.BusinessBean

/**
 * 商圈选择左侧列表
 */


class LifeChooseBusinessLeft : BaseQuickAdapter<BusinessBean, BaseViewHolder>(R.layout.module_life_abc_item_choose_business_left) {
    override fun convert(helper: BaseViewHolder, item: BusinessBean) {
        helper.setText(R.id.tv_name, item.address)
        // Both branches set background and colour, so a recycled row never keeps a previous row's
        // look.
        if (item.isSelect) {
            helper.setBackgroundResource(R.id.tv_name,com.sydator.wangzhuan.common.R.color.color_ffffff)
            helper.setTextColorRes(R.id.tv_name,com.sydator.wangzhuan.common.R.color.color_1B1B1B)
        } else {
            helper.setBackgroundResource(R.id.tv_name,com.sydator.wangzhuan.common.R.color.color_f5f5f5)
            helper.setTextColorRes(R.id.tv_name,com.sydator.wangzhuan.common.R.color.color_999999)
        }
    }

}
