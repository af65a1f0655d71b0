/*
 * Binds each MallItem to an order row: the title, the remark, the cost followed by 金币, and an
 * image that Glide loads from item.url into iv_avatar using the adapter's context.
 */
package com.peldetec.yuanzi.module.game.adapter

import android.widget.ImageView
import com.lorrovia.data.game.MallItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.game.R

class OrderGoodsAdapter(layoutId: Int, data: MutableList<MallItem>)
    : BaseQuickAdapter<MallItem, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: MallItem) {
        holder.setText(R.id.tv_name,item.title)
            .setText(R.id.tv_des,item.remark)
            .setText(R.id.tv_price,"${item.costNum} 金币")
            .getView<ImageView>(R.id.iv_avatar)
            .run { Glide.with(this@OrderGoodsAdapter.context).load(item.url).into(this) }
    }
}
