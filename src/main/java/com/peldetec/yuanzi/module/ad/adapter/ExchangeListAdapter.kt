/*
 * Binds each ExchangeListInfo to an item_exchange_info row in a paged list, showing the exchanged
 * coin amount, the ATOS amount received, the exchange time and a colored status. The accountType
 * given at construction decides whether the title also shows the exchange multiple. Because
 * accountType is a var, a change only affects rows bound after it. LoadMoreModule gives the
 * adapter the library's load-more footer for paging.
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrovia.data.ad.ExchangeListInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.utils.setDoubleFormatCoins

class ExchangeListAdapter(var accountType: String?) : BaseQuickAdapter<ExchangeListInfo, BaseViewHolder>(
    R.layout.item_exchange_info, null
), LoadMoreModule {

    /**
     * Coin unit label inserted into every title; it is the same for all rows.
     */
    val CURRENCY_NAME = "金币"

    override fun convert(holder: BaseViewHolder, item: ExchangeListInfo) {
        // Only the exact string "2" adds the multiple to the title; null or any other value gets
        // the plain title. For example, with multiple 3 the title ends in "(3倍兑换)".
        if (accountType == "2") {
            // Concatenating with "" turns fromAmount into a String so setDoubleFormatCoins can
            // format it.
            holder.setText(R.id.tv_title, "兑换${CURRENCY_NAME} ${setDoubleFormatCoins("" + item.fromAmount)}个 (${item.multiple}倍兑换)")
        } else {
            holder.setText(R.id.tv_title, "兑换${CURRENCY_NAME} ${setDoubleFormatCoins("" + item.fromAmount)}个")
        }
        holder.setText(R.id.tv_exchange_atos, "${item.toActualAmount}ATOS")
        holder.setText(R.id.tv_exchange_time, "兑换时间：" + item.addTime)
        // toAccountType 1 shows the red not-payable text and 2 the green payable text; any other
        // value shows the un_kown string in the same red as 1. Each branch sets the color because
        // a recycled row keeps its previous one.
        when (item.toAccountType) {
            1 -> {
                holder.setText(R.id.tv_exchange_status, "不可发ATOS")
                holder.getView<TextView>(R.id.tv_exchange_status).setTextColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_FC244A))
            }
            2 -> {
                holder.setText(R.id.tv_exchange_status, "可发ATOS")
                holder.getView<TextView>(R.id.tv_exchange_status).setTextColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_1FB35A))
            }
            else -> {
                holder.setText(R.id.tv_exchange_status, context.getString(R.string.un_kown))
                holder.getView<TextView>(R.id.tv_exchange_status).setTextColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_FC244A))
            }
        }
    }
}
