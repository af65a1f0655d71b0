/*
 * Binds withdrawal records into list rows, each showing the flow description, the create time
 * split into day and time, the amount and a coloured status chip. The status text prefers the
 * server's statusDesc and falls back to string resources picked by status code. Null fields show
 * "--", and the divider under the last row is hidden.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context
import android.text.TextUtils
import com.lorrovia.data.live.LiveAnchorWithdrawRecordBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LiveAnchorWithdrawAdapter(val mContext: Context) :
    BaseQuickAdapter<LiveAnchorWithdrawRecordBean, BaseViewHolder>(R.layout.item_live_anchor_commission_layout), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LiveAnchorWithdrawRecordBean) {
        // 交易类型
        holder.setText(R.id.tv_trans_name, item.flowDesc ?: "--")
        // 时间
        val createTimeList = item.createTime?.split("T")
        if ((createTimeList?.size ?: 0) > 0) {
            holder.setText(R.id.tv_date_day, createTimeList?.get(0) ?: "--")
        } else {
            holder.setText(R.id.tv_date_day, "--")
        }
        if ((createTimeList?.size ?: 0) > 1) {
            holder.setText(R.id.tv_date_time, createTimeList?.get(1) ?: "--")
        } else {
            holder.setText(R.id.tv_date_time, "--")
        }
        // 提现金额
        holder.setText(R.id.tv_withdraw_amount, item.withdrawAmount ?: "--")

        holder.setText(
            R.id.tv_withdraw_status,
            getWithdrawStatusText(item.status, item.statusDesc)
        )
        // 1 审批中，2 已到账，3 已拒绝
        if (item.status == 2) {
            // Only status 2 gets the grey style; every other code, including unknown ones, gets
            // the red style.
            holder.setTextColor(R.id.tv_withdraw_status, mContext.getColor(com.lorrovia.resource.R.color.color_666666))
                .setBackgroundResource(R.id.tv_withdraw_status, com.lorrovia.resource.R.drawable.shape_bg_f5f5f5_r12)
        } else {
            holder.setTextColor(R.id.tv_withdraw_status, mContext.getColor(com.lorrovia.resource.R.color.color_FF3210))
                .setBackgroundResource(R.id.tv_withdraw_status, com.lorrovia.resource.R.drawable.shape_bg_fff5f5_r12)
        }

        // The divider is hidden only on the row whose layout position equals the last index of
        // data when the row is bound.
        holder.setVisible(R.id.view_divider, (holder.layoutPosition != data.size - 1))
    }

    /**
     * A non-empty statusDesc always wins. Otherwise codes 1, 2 and 3 map to the wait, finished and
     * refuse strings, and anything else returns "--".
     */
    private fun getWithdrawStatusText(status: Int, statusDesc: String?): String {
        if (!TextUtils.isEmpty(statusDesc)) {
            return statusDesc ?: "--"
        } else {
            when (status) {
                1 -> return context.getString(com.lorrovia.resource.R.string.live_withdraw_status_wait)
                2 -> return context.getString(com.lorrovia.resource.R.string.live_withdraw_status_finished)
                3 -> return context.getString(com.lorrovia.resource.R.string.live_withdraw_status_refuse)
                else -> return "--"
            }
        }
    }
}
