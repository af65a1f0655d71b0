/*
 * Renders gas orders as rows of a load-more list: station, order number and time, amount paid,
 * litres and oil number, and up to three reward lines. getSpannable builds the reward lines and
 * highlights each quantity in #ff6600. setOrderStatus uses the order's isAward code to pick a
 * status image. Every label goes through getString, which reads resources from the context held by
 * GlobalLication rather than from the adapter's own context.
 */
package com.peldetec.yuanzi.Adapter.travel

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.travel.GasOrder
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.GlobalLication
import com.peldetec.yuanzi.module.common.utils.toMultipliedString

class CSOrderListAdapter :
    BaseQuickAdapter<GasOrder, BaseViewHolder>(R.layout.item_travel_order_detail, null),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GasOrder) {
        holder.setText(R.id.tv_name, item.gasName)
        holder.setText(
            R.id.tv_order,
            getString(R.string.travel_item_order_num) + item.orderId
        )
        holder.setText(
            R.id.tv_order_time,
            getString(R.string.travel_item_order_time) + item.orderTime
        )
        // The amount is shown as a bare "¥" prefix plus amountPay, with no number formatting.
        holder.setText(R.id.tv_money, "¥" + item.amountPay)
        // Cleared on every bind so that a reused row shows no leftover text here.
        holder.setText(R.id.tv_prepare_account_time, "")
        // For example, litre 30 and oilNo 92 give "30升  92", with two spaces between the parts.
        holder.setText(R.id.tv_give_gas, "${item.litre}升  ${item.oilNo}")
        holder.setVisible(R.id.tv_give_gas, true)
        // totalAtoshiAward goes through toMultipliedString before display. The power and invitee
        // values below are shown as plain toString output.
        val spannable1: SpannableStringBuilder = getSpannable(R.string.travel_item_give,toMultipliedString(item.totalAtoshiAward.toString()), R.string.travel_item_yzb)
        holder.setText(R.id.tv_give_yuanzibi, spannable1)
        val spannable2: SpannableStringBuilder = getSpannable(R.string.travel_item_give,item.totalCalculatePower.toString(), R.string.travel_item_yuanli)
        holder.setText(R.id.tv_give_yuanli, spannable2)
        // The invitee line appears only for a positive award. Both branches set visibility because
        // rows are reused.
        if (item.inviteeDirectAward > 0) {
            holder.getView<TextView>(R.id.tv_give_atoy).visibility = View.VISIBLE
            val spannable3: SpannableStringBuilder = getSpannable(R.string.travel_item_give,item.inviteeDirectAward.toString(), R.string.travel_item_atoy)
            holder.setText(R.id.tv_give_atoy, spannable3)
        } else {
            holder.getView<TextView>(R.id.tv_give_atoy).visibility = View.GONE
        }
        setOrderStatus(holder, item.isAward)
    }

    /**
     * Builds "prefix quantity suffix" with single spaces. The color runs from prefix.length to the
     * total length minus suffix.length, so the span includes the spaces on both sides of the
     * quantity. Example: a 2-char prefix, quantity "15" and a 3-char suffix give a 9-char text,
     * and the span runs from 2 to 6, covering " 15 ".
     */
    private fun getSpannable(resIdGive: Int, quantity: String, resIdUnit: Int): SpannableStringBuilder {
        val prefix = getString(resIdGive)
        val suffix = getString(resIdUnit)
        val text = "$prefix $quantity $suffix"
        val spannableStringBuilder = SpannableStringBuilder(text)

        // 设置 quantity 字体颜色为 #ff6600
        val start = prefix.length
        val end = spannableStringBuilder.length - suffix.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(GlobalLication.getContext(), com.lorrovia.resource.R.color.color_ff6600)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder

    }


    /**
     * Codes other than 1, 2 and 3 leave the status image as it was.
     */
    private fun setOrderStatus(helper: BaseViewHolder, orderStatus: Int) {
        when (orderStatus) {
            1 -> helper.setImageResource(R.id.status, R.mipmap.wait_account)//待入账
            2 -> helper.setImageResource(R.id.status, R.mipmap.already_account)//已入账
            3 -> helper.setImageResource(R.id.status, R.mipmap.already_fail)//入账失败
        }
    }

    /**
     * Serves every label and getSpannable. It resolves strings from GlobalLication's context, not
     * the adapter's context property.
     */
    fun getString(resId: Int): String {
        return GlobalLication.getContext().getString(resId)
    }
}
