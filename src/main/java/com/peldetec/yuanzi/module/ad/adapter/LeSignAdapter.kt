/*
 * Renders sign-in days, each with a day label, a reward amount, and an icon and background chosen
 * by signType. Type "2" is the only state that enables the item root and replaces the day label
 * with the click_double text. Types "1" and "3" disable the root. In type "1", the last item gets
 * its own icon.
 */
package com.peldetec.yuanzi.module.ad.adapter

import androidx.core.content.ContextCompat
import com.lorrovia.data.ad.SignBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.module.common.utils.toMultipliedString

class LeSignAdapter : BaseQuickAdapter<SignBean, BaseViewHolder>(R.layout.item_le_sign, null) {

    override fun convert(holder: BaseViewHolder, item: SignBean) {
        holder.setText(R.id.tv_sign_day, item.day)
        // A null coinsCount is shown as toMultipliedString("0").
        holder.setText(R.id.tv_sign_coins_count, toMultipliedString(item.coinsCount ?: "0"))
        // A signType other than "1", "2" or "3" matches no branch, so the icon, background, color
        // and enabled state stay as the recycled view had them.
        when (item.signType) {
            "1" -> {
                // getItemPosition looks the item up in data, so this holds only for the final
                // entry; with seven days, only the seventh.
                if (getItemPosition(item) == data.size - 1) {
                    glideImage(context, R.mipmap.le_sign_last_day,
                        holder.getView(R.id.iv_sign)
                    )
                } else {
                    glideImage(context, R.mipmap.le_un_sign,
                        holder.getView(R.id.iv_sign)
                    )
                }
                holder.setBackgroundResource(R.id.cons_sign, R.drawable.shape_le_un_sign)
                holder.setTextColor(R.id.tv_sign_coins_count, ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_333333))
                holder.setEnabled(R.id.cons_item_root, false)
            }
            "2" -> {
                glideImage(context, R.mipmap.le_sign_ing,
                    holder.getView(R.id.iv_sign)
                )
                holder.setBackgroundResource(R.id.cons_sign, R.drawable.shape_le_sign)
                holder.setTextColor(R.id.tv_sign_coins_count, ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_ffffff))
                holder.setText(R.id.tv_sign_day, context.getString(R.string.click_double))
                holder.setEnabled(R.id.cons_item_root, true)
            }
            "3" -> {
                glideImage(context, R.mipmap.le_sign,
                    holder.getView(R.id.iv_sign)
                )
                holder.setBackgroundResource(R.id.cons_sign, R.drawable.shape_le_sign)
                holder.setTextColor(R.id.tv_sign_coins_count, ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_ffffff))
                holder.setEnabled(R.id.cons_item_root, false)
            }
        }
    }
}
