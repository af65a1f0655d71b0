/*
 * Binds each live-stream anchor order record into one row of a paging list, showing product name,
 * order number, creation time, sale amount and anchor commission.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context

import com.lorrovia.data.live.LiveAnchorOrderRecordBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LiveWithdrawOrderAdapter(val mContext: Context) : BaseQuickAdapter<LiveAnchorOrderRecordBean, BaseViewHolder>(R.layout.item_live_withdraw_order_layout), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LiveAnchorOrderRecordBean) {
        // Each text field falls back to "--" when the record value is null, so a recycled row
        // never keeps the previous record's text.
        holder.setText(R.id.tv_product_name, item.productName ?: "--")
        holder.setText(R.id.tv_order_no, item.orderId ?: "--")
        holder.setText(R.id.tv_order_time, item.createTime ?: "--")
        holder.setText(R.id.tv_sale_amount, item.productAmount ?: "--")
        holder.setText(R.id.tv_anchor_commission, item.commissionAmount ?: "--")
    }
}
