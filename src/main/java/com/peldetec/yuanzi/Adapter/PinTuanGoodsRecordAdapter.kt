/*
 * Binds group-buy join records into a paging list with the buyer's avatar loaded by Glide, name,
 * chosen product attributes, time text and quantity.
 */
package com.peldetec.yuanzi.Adapter

import com.lorrovia.data.app.PinTuanRecordBean
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import de.hdodenhof.circleimageview.CircleImageView

class PinTuanGoodsRecordAdapter :
    BaseQuickAdapter<PinTuanRecordBean, BaseViewHolder>(R.layout.item_pintuan_record),
    LoadMoreModule {

    var displaysMap = hashMapOf<Int, Map<String, Any>>()

    override fun convert(holder: BaseViewHolder, itemBean: PinTuanRecordBean) {
        // Glide uses the adapter's own context property, so no context is passed in at
        // construction.
        Glide.with(context).load(itemBean.userHeader).into(holder.getView<CircleImageView>(R.id.logo_view))
        holder.setText(R.id.name_view, itemBean.userName)
        holder.setText(R.id.attr_view, itemBean.productAttrValue)
        holder.setText(R.id.time_view, itemBean.timeInfo)
        // The quantity gets a leading plus sign, so a productNum of 3 shows as "+3".
        holder.setText(R.id.count_view, "+${itemBean.productNum}")
    }
}
