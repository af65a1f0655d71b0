/*
 * Binds exchange count options. Each row shows count as text and marks that same TextView as
 * selected when item.select is true, so the view's selected state follows the item's flag.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.widget.TextView
import com.lorrovia.data.mall.GoldExchangeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

class GoldExchangeAdapter : BaseQuickAdapter<GoldExchangeBean, BaseViewHolder>(R.layout.item_gold_exchange) {
    override fun convert(holder: BaseViewHolder, item: GoldExchangeBean) {
        holder.setText(R.id.item_count_view, item.count.toString())
        holder.getView<TextView>(R.id.item_count_view).isSelected = item.select
    }
}
