/*
 * Binds nearby users to rows showing name, avatar, distance text, a gender icon and an optional
 * introduction line.
 */
package com.peldetec.yuanzi.Activity.near

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.lorrovia.data.app.near.NearUserInfo
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NearUserListAdapter : BaseQuickAdapter<NearUserInfo, BaseViewHolder>(R.layout.item_near_user) {
    override fun convert(holder: BaseViewHolder, item: NearUserInfo) {
        holder.setText(R.id.tv_near_name, item.nickname)
        Glide.with(context).load(item.userHead).into(holder.getView<ImageView>(R.id.iv_near_header))
        holder.setVisible(R.id.iv_near_gender, true)
        // The when yields a Glide request in each branch so one into() call finishes all three;
        // for genders other than 1 and 2 the icon is hidden but a drawable is still loaded into
        // it.
        when (item.gender) {
            1 -> Glide.with(context).load(ContextCompat.getDrawable(context, R.mipmap.ic_gender_nan))
            2 -> Glide.with(context).load(ContextCompat.getDrawable(context, R.mipmap.ic_gender_nv))
            else -> {
                holder.setVisible(R.id.iv_near_gender, false)
                Glide.with(context).load(ContextCompat.getDrawable(context, R.mipmap.ic_gender_nv))
            }
        }.into(holder.getView<ImageView>(R.id.iv_near_gender))
        holder.setText(R.id.tv_near_desc, item.distanceStr)

        // Null or empty introductions hide the line; visibility is set in both branches so
        // recycled rows are reset.
        if (item.introduce.isNullOrEmpty()) {
            holder.setVisible(R.id.tv_near_sign, false)
        } else {
            holder.setVisible(R.id.tv_near_sign, true)
            holder.setText(R.id.tv_near_sign, item.introduce)
        }
    }
}
