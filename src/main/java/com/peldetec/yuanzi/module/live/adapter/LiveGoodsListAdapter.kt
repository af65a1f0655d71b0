/*
 * Shows the products handed over by the parent card, each with a price and a Glide-loaded picture,
 * and marks the last cell with the room's total product count.
 */
package com.peldetec.yuanzi.module.live.adapter

import android.widget.ImageView
import com.lorrovia.data.mall.RoomProduct
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LiveGoodsListAdapter(data:MutableList<RoomProduct>,val totalSize:Int):BaseQuickAdapter<RoomProduct,BaseViewHolder>(R.layout.item_live_goods_list,data) {
    override fun convert(holder: BaseViewHolder, item: RoomProduct) {
        // Whole prices drop their decimals and others get two, so 12.0 shows "12" and 12.5 shows
        // "12.50". A null price shows "0".
        val price = if((item.productPrice?:0.0) % 1 == 0.0)
            (item.productPrice?:0.0).toInt().toString()
        else
            String.format("%.2f",item.productPrice)
        holder.setText(R.id.tv_goods_price,"￥"+price)


        // Only the last cell in data shows totalSize above the word 商品.
        if (holder.adapterPosition == data.size - 1){
            holder.setGone(R.id.tv_goods_number,false)
            holder.setText(R.id.tv_goods_number,"$totalSize\n商品")
        }

        Glide.with(context).load(item.productImg).into(holder.getView<ImageView>(R.id.iv_goods_picture))
    }
}
