/*
 * Binds BusinessBean items in the right-hand address list, showing each address and marking the
 * selected one only by text colour.
 */
package com.sydator.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.BusinessBean

/**
 * 商圈选择右侧地址列表
 */


class LifeChooseBusinessRight : BaseQuickAdapter<BusinessBean, BaseViewHolder>(R.layout.module_life_abc_item_choose_business_right) {
    override fun convert(helper: BaseViewHolder, item: BusinessBean) {
        helper.setText(R.id.tv_name, item.address)
        // Each branch sets the colour, so a reused row never keeps a stale selection colour.
        if (item.isSelect) {
            helper.setTextColorRes(R.id.tv_name,com.sydator.wangzhuan.common.R.color.color_1B1B1B)
        } else {
            helper.setTextColorRes(R.id.tv_name,com.sydator.wangzhuan.common.R.color.color_999999)
        }
    }

}
