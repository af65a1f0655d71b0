/*
 * Binds paged balance-flow rows: a title, a time and a signed amount.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context
import android.text.TextUtils

import com.lorrovia.data.life.AllianceFlowBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AllianceRecordAdapter(val mContext: Context) :
    BaseQuickAdapter<AllianceFlowBean, BaseViewHolder>(R.layout.item_alliance_record_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AllianceFlowBean) {
        holder.setText(R.id.tv_title, item.flowTypeDetail ?: "")
        // The else branch's elvis applies to updateTime. A null or empty updateTime falls back to
        // createTime and then to ""; otherwise updateTime is shown.
        holder.setText(
            R.id.tv_time,
            if (TextUtils.isEmpty(item.updateTime)) item.createTime ?: "" else item.updateTime
                ?: ""
        )
        // rollType "1" adds to the balance, "2" subtracts from it
        if (item.rollType == "1") {
            holder.setText(R.id.tv_value, "+" + (item.amount ?: "--"))
        } else if (item.rollType == "2") {
            holder.setText(R.id.tv_value, "-" + (item.amount ?: "--"))
        } else {
            // Any other rollType shows the amount unsigned. A null amount shows "--" in every
            // branch, so rollType "2" with a null amount gives "---".
            holder.setText(R.id.tv_value, item.amount ?: "--")
        }
    }
}
