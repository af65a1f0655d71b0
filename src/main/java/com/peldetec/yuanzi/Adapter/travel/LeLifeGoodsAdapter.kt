/*
 * Fills item_le_life_goods rows with a life-goods entry's name, icon description and icon.
 * glideImage loads the icon into iv_life_icon using the adapter's context. The adapter handles no
 * clicks and keeps no state of its own.
 */
package com.peldetec.yuanzi.Adapter.travel

import android.widget.ImageView
import com.lorrovia.data.app.LeLifeGoodsBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage

class LeLifeGoodsAdapter :
    BaseQuickAdapter<LeLifeGoodsBean.ListBean, BaseViewHolder>(R.layout.item_le_life_goods, null) {
    override fun convert(holder: BaseViewHolder, item: LeLifeGoodsBean.ListBean) {
        holder.setText(R.id.tv_life_name, item.name)
        holder.setText(R.id.tv_life_desc, item.iconDescribe)
        glideImage(context,item.icon,holder.getView<ImageView>(R.id.iv_life_icon))
    }
}
