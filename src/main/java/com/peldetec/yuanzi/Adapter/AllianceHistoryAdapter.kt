/*
 * Shows one history product per row by handing the whole bean to the AllianceHistoryView inside
 * the item layout, so each row's field formatting lives in that view's setHistoryBean rather than
 * here. The list has no load-more support.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context

import com.lorrovia.data.life.AllianceHistoryProductBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.view.AllianceHistoryView

class AllianceHistoryAdapter(val mContext: Context) :
    BaseQuickAdapter<AllianceHistoryProductBean, BaseViewHolder>(R.layout.item_alliance_history_layout) {
    override fun convert(holder: BaseViewHolder, item: AllianceHistoryProductBean) {
        holder.getView<AllianceHistoryView>(R.id.view_history).setHistoryBean(item)
    }
}
