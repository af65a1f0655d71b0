/*
 * Binds promotion entries into a paging list with a title, a description, an icon and an action
 * button whose label comes from the entry's type.
 */
package com.peldetec.yuanzi.Adapter

import com.lorrovia.data.app.PromotionListBean
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView

class PromotionAdapter :
        BaseQuickAdapter<PromotionListBean.ExtAppsBean.ListBean, BaseViewHolder>(R.layout.item_game_center),
        LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PromotionListBean.ExtAppsBean.ListBean) {
        // The type is matched against three fixed list names: external links get "去浏览",
        // downloadable apps get "去下载" and mini programs get "马上玩". Anything else, including null,
        // gets "其他".
        when (item.type) {
            "外部链接推广列表" -> {
                holder.setText(R.id.tv_play_now, "去浏览")
            }
            "下载应用推广列表" -> {
                holder.setText(R.id.tv_play_now, "去下载")
            }
            "小程序推广列表" -> {
                holder.setText(R.id.tv_play_now, "马上玩")
            }
            else -> {
                holder.setText(R.id.tv_play_now, "其他")
            }
        }
        holder.setText(R.id.tv_game_name, item.title)
            .setText(R.id.tv_game_profile, item.description)
        // The placeholder image shows until the icon finishes loading.
        Glide.with(context).load(item.icon).placeholder(R.mipmap.unknown_product)
            .into(holder.getView<XCRoundRectImageView>(R.id.iv_game_icon))
    }
}
