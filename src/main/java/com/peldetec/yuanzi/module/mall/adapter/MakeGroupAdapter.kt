/*
 * Lists the user's group-buy records, with paging through LoadMoreModule. Each row gets an image,
 * a type-aware product name, a status, a formatted price, a creation time, an item count, award
 * text and a leader badge. Each row also has two buttons. One routes by productSourceType to an
 * order page, and the other opens AMakeGroupDetail.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.PtListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.helper.getProductName
import com.peldetec.yuanzi.module.common.helper.getProductType
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.AMakeGroupDetail

class MakeGroupAdapter :
    BaseQuickAdapter<PtListBean.PtItem, BaseViewHolder>(R.layout.item_make_group), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PtListBean.PtItem) {
        Glide.with(context).load(item.productImg).into(holder.getView<ImageView>(R.id.iv_make_group))
        holder.setText(R.id.tv_make_group_name, getProductName(context, getProductType(item.productSourceType), item.productName))
        holder.setText(R.id.tv_group_status, item.statusMsg)
        // productPrice is converted to Double before formatMoney, then prefixed with ¥.
        holder.setText(R.id.tv_make_group_money, "¥" + formatMoney(item.productPrice.toDouble()))
        holder.setText(R.id.tv_group_time, String.format(context.getString(R.string.pt_time_success), item.createTime))
        holder.setText(R.id.tv_make_group_number, String.format(context.getString(R.string.pt_number), item.orderItemNum))
        // Types 1 and 2 wrap the same formatAtoshi(totalAward) value in different format strings,
        // and any other awardType does not set tv_make_group_atoshi.
        if (item.awardType == 1) {
            holder.setText(R.id.tv_make_group_atoshi, String.format(context.getString(R.string.pt_add), formatAtoshi(item.totalAward)))
        } else if (item.awardType == 2) {
            holder.setText(R.id.tv_make_group_atoshi, String.format(context.getString(R.string.pt_add_atoy), formatAtoshi(item.totalAward)))
        }

        // Only status 1 shows the leader badge; any other status hides it.
        if (item.partakeStatus == 1) {
            holder.getView<ImageView>(R.id.iv_group_leader).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_group_leader).visibility = View.GONE
        }

        // Source type 1 opens the order detail with orderStatus and the order id as a string.
        // Types 2 and 3 both route to /mall/union/retuan, with channel 2 and 1 respectively. Other
        // types do nothing when clicked. Listeners are reset on every bind, so each captures the
        // current row's item.
        holder.getView<TextView>(R.id.tv_order_detail).setOnClickListener {
            if (item.productSourceType == 1) {
                CommonJumpHelper.goOrderDetailActivity(item.orderStatus, item.orderId.toString())
            } else if (item.productSourceType == 2) {
                ARouter.getInstance().build("/mall/union/retuan")
                    .withInt("channel", 2)
                    .navigation()
            } else if (item.productSourceType == 3) {
                ARouter.getInstance().build("/mall/union/retuan")
                    .withInt("channel", 1)
                    .navigation()
            }
        }
        // The "id" extra carries ptOrderId and "pt_order_id" carries ptOrderItemId, so the key
        // names differ from the field names.
        holder.getView<TextView>(R.id.tv_make_detail).setOnClickListener {
            context.startActivity(
                Intent(context, AMakeGroupDetail::class.java)
                    .putExtra("id", item.ptOrderId)
                    .putExtra("pt_order_id", item.ptOrderItemId)
            )
        }

    }

}
