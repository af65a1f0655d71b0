/*
 * Binds one travel order per row: name, order id, creation time, price, award amounts with their
 * quantities highlighted, a status badge, a business icon, and a remark line only for failed
 * orders. Paging is supported through LoadMoreModule. Text comes from the application context
 * through getString.
 */
package com.peldetec.yuanzi.travel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.TravelOrderDetailBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.GlobalLication
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import java.util.Date

class TravelOrderDetailAdapter :
    BaseQuickAdapter<TravelOrderDetailBean.PageInfoBean.ListBean, BaseViewHolder>(
        R.layout.item_travel_order_detail,
        null
    ),
    LoadMoreModule {
    /**
     * Display format for the order creation time.
     */
    private val TIME_PATTERN = "yyyy-MM-dd HH:mm"

    override fun convert(holder: BaseViewHolder, item: TravelOrderDetailBean.PageInfoBean.ListBean) {
        // Null fields show as empty text; a missing creation timestamp is formatted from 0. The
        // prepare-account-time field is always cleared.
        holder.setText(R.id.tv_name, item?.productName?.toString() ?: "")
            .setText(R.id.tv_order, getString(R.string.travel_item_order_num) + item?.orderId.toString())
            .setText(R.id.tv_order_time, getString(R.string.travel_item_order_time)+DateUtils.getTime(Date( item?.orderCreateTimeStamp ?: 0L),TIME_PATTERN))
            .setText(R.id.tv_money, "¥" + (item?.orderPrice?.toString() ?: ""))
            .setText(R.id.tv_prepare_account_time, "")
            .setText(R.id.tv_give_yuanzibi, getSpannable(R.string.travel_item_give,(item?.totalAtoshiAward?:"0").toMultipliedString(),R.string.travel_item_yzb))
            .setText(R.id.tv_give_yuanli, getSpannable(R.string.travel_item_give,(item?.totalCalculatePower?:"0"),R.string.travel_item_yuanli))
        // The extra award row appears only when inviteeDirectAward is above 0; visibility is set
        // in both branches because holders are reused for other rows.
        if (item != null && item.inviteeDirectAward > 0) {
            holder.getView<TextView>(R.id.tv_give_atoy).visibility = View.VISIBLE
            holder.setText(R.id.tv_give_atoy, getSpannable(R.string.travel_item_give,item.inviteeDirectAward.toString(),R.string.travel_item_atoy))
        } else {
            holder.getView<TextView>(R.id.tv_give_atoy).visibility = View.GONE
        }
        setOrderStatus(holder, item?.orderStatus)
        setOrderTypeIcon(holder, item?.businessId)
        // A remark appears only for orderStatus 3 with non-empty text; otherwise it is hidden.
        if (item != null && item.orderStatus == 3 && !TextUtils.isEmpty(item.orderRemark)) {
            holder.getView<TextView>(R.id.tv_remarks).visibility = View.VISIBLE
            holder.setText(R.id.tv_remarks, getString(R.string.travel_remarks) + item.orderRemark)
        } else {
            holder.getView<TextView>(R.id.tv_remarks).visibility = View.GONE
        }
    }

    /**
     * Builds "give quantity unit" and colors from the end of give to the start of unit. With a
     * 2-char give and a 3-char unit, "ab 12 cde" has length 9, so the span is 2 to 6 and colors "
     * 12 ".
     */
    private fun getSpannable(
        resIdGive: Int,
        quantity: String,
        resIdUnit: Int
    ): SpannableStringBuilder {
        val give = getString(resIdGive)
        val unit = getString(resIdUnit)
        val spannableString = SpannableStringBuilder("$give $quantity $unit")
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    GlobalLication.getContext(),
                    com.lorrovia.resource.R.color.color_ff6600
                )
            ),
            give.length,
            spannableString.length - unit.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Matches the TRAVEL_BUSINESS_* ids; an unknown or null id shows the launcher icon.
     */
    private fun setOrderTypeIcon(helper: BaseViewHolder, businessId: Int?) {
        when (businessId) {
            TRAVEL_BUSINESS_USE_CAR -> helper.setImageResource(R.id.iv_type, R.mipmap.travel_use_car)
            TRAVEL_BUSINESS_LET_CAR -> helper.setImageResource(R.id.iv_type, R.mipmap.travel_let_car)
            TRAVEL_BUSINESS_TRAIN_TICKET -> helper.setImageResource(R.id.iv_type, R.mipmap.travel_train_ticket)
            TRAVEL_BUSINESS_CAR_TICKET -> helper.setImageResource(R.id.iv_type, R.mipmap.travel_car_ticket)
            TRAVEL_BUSINESS_HOTEL -> helper.setImageResource(R.id.iv_type, R.mipmap.travel_hotel)
            TRAVEL_BUSINESS_TICKETS -> helper.setImageResource(R.id.iv_type, R.mipmap.travel_tickets)
            TRAVEL_BUSINESS_HAPPY -> helper.setImageResource(R.id.iv_type, R.mipmap.travel_happy)
            TRAVEL_BUSINESS_AIR_TICKET -> helper.setImageResource(R.id.iv_type, R.mipmap.travel_air_ticket)
            else -> helper.setImageResource(R.id.iv_type, R.mipmap.ic_launcher)
        }
    }

    /**
     * Statuses 1 to 3 set a badge; any other value or null leaves the status image as it was.
     */
    private fun setOrderStatus(helper: BaseViewHolder, orderStatus: Int?) {
        when (orderStatus) {
            2 -> {
                //已入账
                helper.setImageResource(R.id.status, R.mipmap.already_account)
            }
            1 -> helper.setImageResource(R.id.status, R.mipmap.wait_account)
            3 -> helper.setImageResource(R.id.status, R.mipmap.already_fail)

        }

    }

    /**
     * Resolves through the global application context rather than the row's view.
     */
    fun getString(resId: Int): String {
        return GlobalLication.getContext().getString(resId)
    }

}
