/*
 * Shows hot games as a name plus a picture, loaded by Glide from whichever image field is set.
 */
package com.peldetec.yuanzi.Adapter

import android.widget.ImageView
import com.lorrovia.data.common.GameCenterList
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotRecommendAdapter : BaseQuickAdapter<GameCenterList.HotGameListBean, BaseViewHolder>(R.layout.item_hot_recomment, null){
    override fun convert(holder: BaseViewHolder, item: GameCenterList.HotGameListBean) {
        holder.setText(R.id.tv_name,item.gameName)

        // Takes the first non-null of home_picture, game_picture and game_picture_res; if all
        // three are null, null is passed to Glide.
        var res: Any? = item.home_picture
        if (res == null){
            res = item.game_picture
        }
        if (res == null){
            res = item.game_picture_res
        }
        Glide.with(context).load(res).into(holder.getView<ImageView>(R.id.iv_pic))
    }


}
