/*
 * Shows the same sign-in data in a different layout: day label, reward amount and a status icon
 * chosen by signType. The item root is disabled before the switch, and only branch "2" enables it.
 * That branch also hides the amount and changes the day label to "点翻倍".
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrovia.data.ad.SignBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.utils.toMultipliedString

class LeTaskSignAdapter : BaseQuickAdapter<SignBean, BaseViewHolder>(R.layout.item_le_task_sign, null) {

    override fun convert(holder: BaseViewHolder, item: SignBean) {


        val ivSign = holder.getView<ImageView>(R.id.iv_sign)

        val tvSignCoinsCount = holder.getView<TextView>(R.id.tv_sign_coins_count)
        val tvSignDay = holder.getView<TextView>(R.id.tv_sign_day)
        // The day text is set before the switch because branch "2" overwrites it.
        tvSignDay.text = item.day
        tvSignCoinsCount.text = toMultipliedString(item.coinsCount ?: "0")
        // Disabling up front means an unknown signType ends disabled instead of keeping a recycled
        // row's enabled state.
        holder.setEnabled(R.id.cons_item_root, false)
        when (item.signType) {
            "1" -> {
                ivSign.setImageResource(R.mipmap.sign_status_start)
                tvSignCoinsCount.setTextColor(ContextCompat.getColor(context, com.sydator.wangzhuan.common.R.color.tv_color_934F0E))
                tvSignDay.setTextColor(ContextCompat.getColor(context, com.sydator.wangzhuan.common.R.color.tv_color_black))
                tvSignCoinsCount.visibility = View.VISIBLE
                holder.setEnabled(R.id.cons_item_root, false)
            }
            "2" -> {
                ivSign.setImageResource(R.mipmap.sign_status_ing)
                tvSignCoinsCount.setTextColor(ContextCompat.getColor(context, com.sydator.wangzhuan.common.R.color.tv_color_CFCFCF))
                // The amount is hidden in "2" and made visible again in the other two branches,
                // because recycled views keep their last visibility.
                tvSignCoinsCount.visibility = View.GONE
                holder.setEnabled(R.id.cons_item_root, true)
                tvSignDay.text = "点翻倍"
            }
            "3" -> {
                ivSign.setImageResource(R.mipmap.sign_status_end)
                tvSignCoinsCount.setTextColor(ContextCompat.getColor(context, com.sydator.wangzhuan.common.R.color.tv_color_CFCFCF))
                tvSignCoinsCount.visibility = View.VISIBLE
                tvSignDay.setTextColor(ContextCompat.getColor(context, com.sydator.wangzhuan.common.R.color.tv_color_666))
                holder.setEnabled(R.id.cons_item_root, false)
            }
        }
    }

}
