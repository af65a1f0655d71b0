/*
 * Shows home-page shortcut icons, each as an image loaded by Glide with its title underneath,
 * using the item_mall_home_icon layout.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.widget.ImageView

import com.lorrovia.data.mall.MallHomeIcon
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

class MallHomeIconAdapter :
    BaseQuickAdapter<MallHomeIcon.IconBean, BaseViewHolder>(R.layout.item_mall_home_icon) {

    /**
     * item.image fills the icon view and item.title the name view, and there is no click handling
     * here.
     */
    override fun convert(holder: BaseViewHolder, item: MallHomeIcon.IconBean) {
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.iv_mall_home_icon))
        holder.setText(R.id.tv_mall_home_name, item.title)
    }

}
