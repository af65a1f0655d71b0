/*
 * Shows first-level categories in the item_mall_third_class layout, each as a Glide-loaded icon
 * with its frontName as the label.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.widget.ImageView

import com.lorrovia.data.mall.MallHomeClassBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

class MallClassAdapter :
    BaseQuickAdapter<MallHomeClassBean.FirstCategory, BaseViewHolder>(R.layout.item_mall_third_class) {

    override fun convert(holder: BaseViewHolder, item: MallHomeClassBean.FirstCategory) {
        // imageUrl goes to the icon view and frontName to the name view, and both view ids are
        // shared with the home icon layout.
        Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.iv_mall_home_icon))
        holder.setText(R.id.tv_mall_home_name, item.frontName)
    }

}
