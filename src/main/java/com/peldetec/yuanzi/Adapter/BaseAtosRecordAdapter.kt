/*
 * Renders a paged balance record list; each row shows a signed three-decimal amount colored by
 * direction, the resulting balance, the flow type text and a trimmed timestamp. Rows whose
 * flowType is on a fixed list get a tappable arrow, and opening one queries transaction flow
 * detail by refId and flowType. The response is stored on the item as subItem, so expansion state
 * and detail live on the data, and setDetailShowStatus redraws them from the item on every bind.
 */
package com.peldetec.yuanzi.Adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrovia.data.app.Transaction
import com.lorrovia.data.app.TransactionFlowDetail
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.toMultipliedString

import java.math.BigDecimal

class BaseAtosRecordAdapter constructor() :BaseQuickAdapter<Transaction.PageInfoBean.ListBean?, BaseViewHolder> (R.layout.item_atos_balance_record), LoadMoreModule {
    var dataType: Int = 0

    override fun convert(holder: BaseViewHolder, item: Transaction.PageInfoBean.ListBean?) {
        if (item == null) {
            return
        }
        // Only these flowType codes can expand; setDetail switches on the same list, except 63,
        // which has no branch there and so shows an empty reason.
        when (item.flowType) {
            "1","7","13","18","21","22","39","47","48","51","57","59","60","63","64","65","68","73","74","76","77","78","112","113","114","1000","1001","1002","1003" -> {
                holder.getView<ConstraintLayout>(R.id.cl_arrow).isClickable = true
                holder.getView<ImageView>(R.id.iv_arrow).visibility = View.VISIBLE
                setClick(item,holder)
            }

            else -> {
                holder.getView<ConstraintLayout>(R.id.cl_arrow).isClickable = false
                // INVISIBLE keeps the arrow's space in the layout; both properties are reset here
                // because a recycled holder may come from an expandable row.
                holder.getView<ImageView>(R.id.iv_arrow).visibility = View.INVISIBLE
            }
        }

        // Reapplies the stored isExpand state, so a row scrolled back into view stays open with
        // its already fetched detail.
        setDetailShowStatus(item, holder)



        // BigDecimal throws on a non-numeric amount or finishBalance; an amount of 12.3456 is
        // rounded half-up to 12.346 before toMultipliedString formats it. rollType 1 gets a plus
        // sign, 2 a minus sign, each with its own color.
        if ("1" == item.rollType) {
            holder.setText(R.id.tv_number, "+" + toMultipliedString(BigDecimal(item.amount).setScale(3, BigDecimal.ROUND_HALF_UP)))
            holder.setTextColorRes(R.id.tv_number, com.lorrovia.resource.R.color.color_03AF7F)
        } else if ("2" == item.rollType) {
            holder.setText(R.id.tv_number, "-" + toMultipliedString(BigDecimal(item.amount).setScale(3, BigDecimal.ROUND_HALF_UP)))
            holder.setTextColorRes(R.id.tv_number, com.lorrovia.resource.R.color.color_e53935)
        }
        holder.setText(R.id.tv_total, toMultipliedString(BigDecimal(item.finishBalance).setScale(3, BigDecimal.ROUND_HALF_UP).toString()))
        // The time loses its first five characters and its T separator, so a value shaped
        // yyyy-MM-ddTHH:mm:ss shows as MM-dd HH:mm:ss.
        holder.setText(R.id.tv_type, item.flowTypeDetail)
            .setText(R.id.tv_time, formatTime(item.ctime).replace("T", " "))
    }

    /**
     * 详情点击
     */
    private fun setClick(item:Transaction.PageInfoBean.ListBean, helper: BaseViewHolder) {
        helper.getView<ConstraintLayout>(R.id.cl_arrow).setOnClickListener {
            // The flag flips first; opening changes nothing on screen until the request succeeds,
            // and each opening tap sends a new request even if subItem is already set.
            item.isExpand = !item.isExpand
            if (item.isExpand) {

                val map = HashMap<String, Any?>(5)
                map["refId"] = item.refId
                map["flowType"] = item.flowType
                ApiAppClient
                    .getApiService()
                    .queryTransactionFlowDetail(map.mapToRequestBody())
                    .compose(
                        RxHelper.observableIO2Main(
                            context
                        )
                    )
                    .subscribe(object : MyObserver<TransactionFlowDetail>(context) {


                        override fun onSuccess(result: TransactionFlowDetail) {

                            // The detail views change only when this succeeds, and the redraw goes
                            // to the holder captured at tap time only while it still shows this item.
                            item.subItem=result
                            // 判断详情该不该显示，隐藏详情
                            if (data.indexOf(item) + headerLayoutCount == helper.adapterPosition) {
                                // For example, with one header, an item at data index 3 matches
                                // only a holder at adapter position 4.
                                setDetailShowStatus(item, helper)
                            }
                        }
                    })
            } else {
                // Closing hides the detail directly, with no request, and leaves subItem on the
                // item for the next bind.
                helper.getView<TextView>(R.id.tv_reason).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_reason_detail).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_arrow).rotation = 90f
            }
        }
    }

    /**
     * 判断详情该不该显示
     * @param item
     * @param helper
     */
    internal fun setDetailShowStatus(item:Transaction.PageInfoBean.ListBean, helper: BaseViewHolder) {
        // When expanded, both detail views show and the arrow turns to -90 even before any detail
        // has arrived, since setDetail then returns early.
        if (item.isExpand) {
            helper.getView<TextView>(R.id.tv_reason).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_reason_detail).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.iv_arrow).rotation = -90f
            setDetail(item, helper)
        } else {
            helper.getView<TextView>(R.id.tv_reason).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_reason_detail).visibility = View.GONE
            helper.getView<ImageView>(R.id.iv_arrow).rotation = 90f
        }
    }

    /**
     * 填充详情
     * @param item
     * @param helper
     */
    private fun setDetail(item: Transaction.PageInfoBean.ListBean, helper: BaseViewHolder) {
        val detailText = helper.getView<TextView>(R.id.tv_reason)
        val detail_id = helper.getView<TextView>(R.id.tv_reason_detail)
        var text = ""
        // The second line is cleared up front because only flow types 39, 47 and 51 fill it; text
        // starts empty so a code without a branch shows nothing.
        detail_id.text=""

        // With no detail fetched yet, setDetail stops before writing the reason line.
        val temp = item.subItem ?: return

        val detail=temp.detail ?: return

        // Types 1, 7 and 48 show account only when it is non-null, 39, 47 and 51 require a
        // non-null order_id and throw otherwise, and 57 joins game_name and money.
        when (item.flowType) {
            "1", "7" -> detail.account?.let { text=it }

            "13" , "59" -> text = detail.order_id
            "60" ,"68" , "73" , "74" -> {
                text = detail.order_id
            }
            "76" , "77" -> {
                text = detail.order_id
            }
            "78" , "64" , "65" -> {
                text = detail.order_id
            }
            "18" -> {
                text = detail.reason
            }
            "21" , "22" -> {
                text = detail.reason
            }
            "39" -> {
                detail_id.text = detail.orderitem_id
                text = detail.order_id!!
            }
            "47" -> {
                detail_id.text = detail.orderitem_id
                text = detail.order_id!!
            }
            "48" -> {
                detail.account?.let { text=it }
            }
            "51" -> {
                detail_id.text = detail.orderitem_id
                text = detail.order_id!!
            }
            "57" -> text = detail.game_name + detail.money
            "112" , "113" , "114" -> {
                text = "购买人账号: " + detail.account
            }
            "1000" , "1001" , "1002" ,"1003" -> {
                text = detail.redDateNum
            }
        }
        detailText.text = text
    }

    /**
     * 格式化时间，去除年份
     * @param time
     * @return
     */
    private fun formatTime(time: String): String {
        // Returns an empty string for input that is empty or at most five characters long;
        // otherwise everything after the first five characters.
        return if (TextUtils.isEmpty(time) || time.length <= 5) {
            ""
        } else time.substring(5)
    }
}
