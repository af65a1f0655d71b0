/*
 * Binds each function entry of LifeOrderAllBean to a cell, showing funcName as the label and
 * loading funcImge into the icon through glideImage2.
 */
package com.sydator.life.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.LifeOrderAllBean
import com.sydator.wangzhuan.common.utils.glideImage2

class LifeOrderAllAdapter() :
    BaseQuickAdapter<LifeOrderAllBean.FuncListBean, BaseViewHolder>(R.layout.module_life_abc_item_life_order_all) {
    override fun convert(helper: BaseViewHolder, item: LifeOrderAllBean.FuncListBean) {
        helper.setText(R.id.tv_order_name, item.funcName)
        glideImage2(item.funcImge, helper.getView<ImageView>(R.id.iv_order))
    }


}
