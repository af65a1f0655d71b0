/*
 * Shows each chat group as a card with its name, a small label and a background image chosen by
 * its tag. The tag "tencent" gives a blue card labeled 旧版 with no label background. "near_people"
 * gives a yellow card with an empty label. Any other tag gives a yellow card labeled 推荐进入 on the
 * tag-shaped background.
 */
package com.peldetec.yuanzi.Adapter.im

import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.app.im.ImGroup
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImGroupAdapter : BaseQuickAdapter<ImGroup, BaseViewHolder>(R.layout.item_im_group) {
    override fun convert(holder: BaseViewHolder, item: ImGroup) {
        holder.setText(R.id.tv_title, item.name)
        // Every branch sets label text, label background and image, so a recycled row never keeps
        // values from a group of another kind.
        if (item.tag == "tencent") {
            holder.setText(R.id.tv_desc, "旧版")
            holder.getView<TextView>(R.id.tv_desc).background = null
            holder.getView<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.ic_im_group_blue)
        } else if (item.tag == "near_people") {
            holder.setText(R.id.tv_desc, "")
            holder.getView<TextView>(R.id.tv_desc).background = null
            holder.getView<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.ic_im_group_yellow)
        } else {
            holder.setText( R.id.tv_desc, "推荐进入", )
            holder.getView<TextView>(R.id.tv_desc).background =  context.getDrawable(R.drawable.shape_bg_im_group_tag)
            holder.getView<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.ic_im_group_yellow)
        }
    }
}
