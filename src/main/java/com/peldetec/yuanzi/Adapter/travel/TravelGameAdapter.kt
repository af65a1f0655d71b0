/*
 * Fills item_tra_game rows for the game area from function entries. glideImage loads the img field
 * into iv_tra_game, and gameName and description are written straight into their TextViews. The
 * adapter handles no clicks.
 */
package com.peldetec.yuanzi.Adapter.travel

import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.app.TravelFunctionBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage

/**
 * @program: yuanzi
 * @description: 游戏专区
 **/

class TravelGameAdapter : BaseQuickAdapter<TravelFunctionBean.AtoshiTravelFunctionsBean, BaseViewHolder>(R.layout.item_tra_game, null) {
    override fun convert(holder: BaseViewHolder, item: TravelFunctionBean.AtoshiTravelFunctionsBean) {
        glideImage(context,item.img,holder.getView<ImageView>(R.id.iv_tra_game))
        holder.getView<TextView>(R.id.tv_game_name).text = item.gameName
        holder.getView<TextView>(R.id.tv_game_describe).text = item.description
    }
}
