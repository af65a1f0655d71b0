/*
 * Binds order function entries to rows showing the function name and loading its image through
 * glideImage2 into the icon view.
 */
package com.sydator.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.LifeOrderAllBean
import com.sydator.wangzhuan.common.utils.glideImage2

class LifeMineOrderAdapter :
        BaseQuickAdapter<LifeOrderAllBean.FuncListBean, BaseViewHolder>(R.layout.item_life_mine_order) {

    override fun convert(helper: BaseViewHolder, item: LifeOrderAllBean.FuncListBean) {
        helper.setText(R.id.tv_order_name, item.funcName)
        glideImage2(item.funcImge, helper.getView(R.id.iv_life_icon))
    }

}
