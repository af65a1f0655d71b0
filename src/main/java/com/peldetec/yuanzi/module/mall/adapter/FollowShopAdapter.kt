/*
 * List adapter for RecommendBean items inflated from item_horizontal_scroll; its convert sets
 * nothing on the holder.
 */
package com.peldetec.yuanzi.module.mall.adapter

import com.lorrovia.data.ad.RecommendBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

class FollowShopAdapter :
    BaseQuickAdapter<RecommendBean, BaseViewHolder>(R.layout.item_horizontal_scroll) {

    override fun convert(holder: BaseViewHolder, item: RecommendBean) {

    }
}
