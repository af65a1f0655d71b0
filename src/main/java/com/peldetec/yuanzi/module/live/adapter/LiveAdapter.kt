/*
 * Binds one live entry per row: it loads the user's avatar with Glide, falls back to the default
 * head icon, and shows the user name, shortened when long.
 */
package com.peldetec.yuanzi.module.live.adapter

import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.mall.LiveBean
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LiveAdapter : BaseQuickAdapter<LiveBean,BaseViewHolder>(R.layout.item_live){
    override fun convert(holder: BaseViewHolder, item: LiveBean) {
        if (!item.liveUserHead.isNullOrEmpty()) {
            Glide.with(context).load(item.liveUserHead).placeholder(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
                .error(com.peldetec.yuanzi.module.common.R.mipmap.icon_head).into(holder.getView<ImageView>(R.id.iv_user_head))
        } else {
            // Clearing the view first cancels any pending Glide load, so a recycled row does not
            // later receive another entry's avatar.
            val ivUserHead = holder.getView<ImageView>(R.id.iv_user_head)
            Glide.with(context).clear(ivUserHead)
            ivUserHead.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
        }
        var name = item.liveUserName?: "用户名"
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)

        // Names longer than five characters keep the first five plus "...", so a seven-character
        // name shows five characters and the ellipsis. A null name shows the default label.
        if (name.length > 5) {
            name = name.substring(0,5) + "..."
        }

        tvUserName.text = name
    }
}
