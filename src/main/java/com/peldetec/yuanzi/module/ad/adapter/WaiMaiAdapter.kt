/*
 * Binds WaiMaiBean rows: a title, an image loaded by Glide, and a receive button whose background
 * is the drawable resource id held in item.flag. Tapping either the image or the button opens
 * item.url in WebActivity.
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrovia.data.ad.WaiMaiBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.web.WebActivity

class WaiMaiAdapter : BaseQuickAdapter<WaiMaiBean, BaseViewHolder>(R.layout.item_waimai) {
    override fun convert(holder: BaseViewHolder, item: WaiMaiBean) {
        holder.setText(R.id.tv_waimai_title, item.title)
        holder.getView<TextView>(R.id.tv_waimai_receive)
            .background = ContextCompat.getDrawable(context, item.flag)
        Glide.with(context).load(item.img)
            .into(holder.getView<ImageView>(R.id.iv_waimai))

        // Listeners are set again on every bind, so a recycled row always opens the url of the
        // item it currently shows.
        holder.getView<ImageView>(R.id.iv_waimai).setOnClickListener {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra("url", item.url)
            )
        }
        holder.getView<TextView>(R.id.tv_waimai_receive).setOnClickListener {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra("url", item.url)
            )
        }
    }
}
