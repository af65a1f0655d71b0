/*
 * Shows each game as a single icon loaded by Glide from its picUrl; no other field of the game is
 * bound.
 */
package com.peldetec.yuanzi.Adapter

import android.widget.ImageView
import com.lorrovia.data.game.GameWater
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R

/**
 * The icon ID comes from com.lorrovia.inter.R, while the layout comes from this module's R.
 */
class CoinWaterGameAdapter(data: MutableList<GameWater.Game>?) :
    BaseQuickAdapter<GameWater.Game, BaseViewHolder>(R.layout.item_task_coin_water_game, data) {
    override fun convert(holder: BaseViewHolder, item: GameWater.Game) {
        val iv_icon = holder.getView<ImageView>(com.lorrovia.inter.R.id.iv_icon)
        // The Glide request is tied to the icon view's context, so loading follows that context's
        // lifecycle.
        Glide.with(iv_icon.context).load(item.picUrl).into(iv_icon)
    }
}
