/*
 * Binds paged balance-transaction rows. Each row gets an arrow set by flow type and remarks, a
 * signed and coloured amount from rollType, the final balance, the type text and a shortened
 * timestamp. Null items return before any binding.
 */
package com.peldetec.yuanzi.Adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.lorrovia.data.app.Transaction
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AtosSafeRecordAdapter : BaseQuickAdapter<Transaction.PageInfoBean.ListBean?, BaseViewHolder>(R.layout.item_atos_balance_record), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: Transaction.PageInfoBean.ListBean?) {
        if (item == null) return
        // Only the four listed flowType codes can show the arrow, turned 90°, and only when
        // remarks is non-null (otherwise GONE). Other types make it INVISIBLE, which keeps its
        // space.
        when (item.flowType) {
            "82", "221","230", "231" -> {
                helper.getView<ImageView>(R.id.iv_arrow).let {
                    if (item.remarks == null){
                        it.visibility = View.GONE
                    }else{
                        it.visibility = View.VISIBLE
                        it.rotation = 90f
                    }
                }
            }
            else -> {
                helper.getView<ImageView>(R.id.iv_arrow).visibility = View.INVISIBLE
            }
        }
        // Any rollType other than "1" or "2" sets neither text nor colour on tv_number.
        if ("1" == item.rollType) {
            helper.setText(R.id.tv_number, "+${item.amount}")
            helper.setTextColorRes(R.id.tv_number, com.lorrovia.resource.R.color.color_03AF7F)
        } else if ("2" == item.rollType) {
            helper.setText(R.id.tv_number, "-${item.amount}")
            helper.setTextColorRes(R.id.tv_number, com.lorrovia.resource.R.color.color_e53935)
        }
        helper.setText(R.id.tv_total, item.finishBalance)
            .setText(R.id.tv_type, item.flowTypeDetail)
            .setText(R.id.tv_time, formatTime(item.ctime).replace("T", " "))
    }

    private fun formatTime(time: String): String {
        if (!TextUtils.isEmpty(time)) {
            if (time.length > 5) {
                return time.substring(5)
            }
        }
        return ""
    }
}
