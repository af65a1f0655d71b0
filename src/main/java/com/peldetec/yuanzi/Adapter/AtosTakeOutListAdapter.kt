/*
 * Binds paged take-out application rows: the apply time and extCount as text, then a status label
 * and colour picked by setStatus. The status codes are the constants on AtosTakeOutListActivity,
 * so that screen and this adapter compare against the same values.
 */
package com.peldetec.yuanzi.Adapter

import androidx.core.content.ContextCompat

import com.lorrovia.data.app.AtosTakeOutListBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.AtosTakeOutListActivity

class AtosTakeOutListAdapter :
    BaseQuickAdapter<AtosTakeOutListBean.PageInfoBean.ListBean, BaseViewHolder>(R.layout.item_atos_take_out_info),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AtosTakeOutListBean.PageInfoBean.ListBean) {
        holder.setText(R.id.tv_time, item.applyTime)
        holder.setText(R.id.tv_money, item.extCount)
        setStatus(holder, item)
    }

    /**
     * 设置状态显示
     */
    private fun setStatus(
        helper: BaseViewHolder,
        item: AtosTakeOutListBean.PageInfoBean.ListBean?
    ) {
        // Starts from the unknown string, so a null item, a null applyStatus or a code matching no
        // constant shows that text. In those cases the text colour is not changed here.
        var showStatus = context.getString(R.string.unknown)
        val status: Int? = item?.applyStatus
        // == on an Int? compares by value and is false for null, so the chain needs no null check
        // first.
        if (AtosTakeOutListActivity.STATUS_AUDIT == status) {
            showStatus = context.getString(R.string.atos_status_audit)
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_03AF7F))
        } else if (AtosTakeOutListActivity.STATUS_PASS == status) {
            showStatus = context.getString(R.string.atos_status_pass)
            // Pass, cancel and success share color_999999, and reject and fail share color_e53935,
            // so only audit uses color_03AF7F.
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_999999))
        } else if (AtosTakeOutListActivity.STATUS_REJECT == status) {
            showStatus = context.getString(R.string.atos_status_reject)
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_e53935))
        } else if (AtosTakeOutListActivity.STATUS_CANCEL == status) {
            showStatus = context.getString(R.string.atos_status_back_out)
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_999999))
        } else if (AtosTakeOutListActivity.STATUS_SUCCESS == status) {
            showStatus = context.getString(R.string.atos_status_success)
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_999999))
        } else if (AtosTakeOutListActivity.STATUS_FAIL == status) {
            showStatus = context.getString(R.string.atos_status_fail)
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_e53935))
        }
        // The text is set once after the chain, so every path, including the unknown fallback,
        // writes tv_status.
        helper.setText(R.id.tv_status, showStatus)
    }
}
