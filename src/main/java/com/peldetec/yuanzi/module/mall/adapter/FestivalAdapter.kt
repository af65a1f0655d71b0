/*
 * Shows festival activity images in one of three image slots, chosen by the type passed to the
 * constructor, so every row of one adapter uses the same slot. For type 0, 1 or 2 the matching
 * ImageView is made visible and the other two are gone; any other type changes nothing in the row.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.widget.ImageView
import com.lorrovia.data.mall.FestivalShoppingActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

class FestivalAdapter(val type: Int) :
    BaseQuickAdapter<FestivalShoppingActivity, BaseViewHolder>(R.layout.item_festival_top) {
    override fun convert(holder: BaseViewHolder, item: FestivalShoppingActivity) {
        when (type) {
            0 -> {
                holder.setGone(R.id.iv_festival_item1, true)
                holder.setGone(R.id.iv_festival_item2, true)

                holder.setVisible(R.id.iv_festival_item0, true)
                // The Glide load is skipped when the image string is empty, so the visible slot
                // gets no new request.
                if (item.festivalShoppingActivityImage.isNotEmpty()){
                    Glide.with(context).load(item.festivalShoppingActivityImage).into(holder.getView<ImageView>(R.id.iv_festival_item0))
                }

            }
            // Same pattern as type 0, with slot 1 the visible one.
            1 -> {
                holder.setGone(R.id.iv_festival_item0, true)
                holder.setGone(R.id.iv_festival_item2, true)

                holder.setVisible(R.id.iv_festival_item1, true)
                if (item.festivalShoppingActivityImage.isNotEmpty()){
                    Glide.with(context).load(item.festivalShoppingActivityImage).into(holder.getView<ImageView>(R.id.iv_festival_item1))
                }
            }
            // Same pattern again, with slot 2 the visible one.
            2 -> {
                holder.setGone(R.id.iv_festival_item0, true)
                holder.setGone(R.id.iv_festival_item1, true)

                holder.setVisible(R.id.iv_festival_item2, true)
                if (item.festivalShoppingActivityImage.isNotEmpty()){
                    Glide.with(context).load(item.festivalShoppingActivityImage).into(holder.getView<ImageView>(R.id.iv_festival_item2))
                }
            }
        }
    }
}
