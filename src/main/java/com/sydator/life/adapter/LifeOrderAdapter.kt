/*
 * Binds one order per row: shop name, order number after a localized prefix, pay time, amount,
 * gold and hash rewards, the optional recharge code, failure reason and calibration number, a
 * status label and a cover image. convert fills every view from the item. setOrderStatus maps the
 * numeric isAward value to the status text and its colour. LoadMoreModule lets the base adapter
 * page in more orders.
 */
package com.sydator.life.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.LifeOrderBean
import com.sydator.life.utils.setLifeGiveGold
import com.sydator.life.utils.setLifeGiveHash
import com.sydator.wangzhuan.common.utils.glideImage2

/**
 * orderCover is a fallback cover URL, used only for rows whose shopImage is empty. Because it is a
 * var, a new value affects only rows bound after the change.
 */
class LifeOrderAdapter(var orderCover: String?) :
    BaseQuickAdapter<LifeOrderBean.PageInfoBean.ListBean, BaseViewHolder>(R.layout.module_life_abc_item_life_order), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: LifeOrderBean.PageInfoBean.ListBean) {
        helper.setText(R.id.tv_name, item?.shopName)
        helper.setText(
            R.id.tv_order, context.getString(
                R.string.module_life_abc_travel_item_order_num
            ) + item?.orderId
        )
        helper.setText(R.id.tv_order_time, item?.orderPayTime)
        helper.setText(R.id.tv_money, item?.actualOrderAmount)
        setLifeGiveGold(helper.getView(R.id.tv_give_count), item?.totalGoldAward, true)
        setLifeGiveHash(helper.getView(R.id.tv_give_hash), item?.totalCalculatePower, true)
        // Each optional field sets visibility in both branches. A recycled holder that showed a
        // value for an earlier item is therefore hidden again when the new item has none.
        if (TextUtils.isEmpty(item?.rechargeCode)) {
            helper.getView<View>(R.id.tv_action_info).visibility = View.GONE
        } else {
            helper.setText(R.id.tv_action_info, item?.rechargeCode)
            helper.getView<View>(R.id.tv_action_info).visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.operatorFailReason)) {
            helper.getView<View>(R.id.tv_error_reason).visibility = View.GONE
        } else {
            helper.setText(R.id.tv_error_reason, item?.operatorFailReason)
            helper.getView<View>(R.id.tv_error_reason).visibility = View.VISIBLE
        }
        setOrderStatus(helper, item?.isAward)
        // The cover uses the first source that is present: shopImage, then orderCover, then the
        // bundled default drawable. For example, an empty shopImage with a non-empty orderCover
        // loads orderCover through glideImage2.
        if (TextUtils.isEmpty(item?.shopImage)) {
            if (TextUtils.isEmpty(orderCover)) {
                helper.getView<ImageView>(R.id.iv_shop_cover).setImageResource(R.mipmap.module_life_abc_life_default)
            } else {
                glideImage2(
                    orderCover,
                    helper.getView<ImageView>(R.id.iv_shop_cover)
                )
            }
        } else {
            glideImage2(
                item?.shopImage,
                helper.getView<ImageView>(R.id.iv_shop_cover)
            )
        }
        if (TextUtils.isEmpty(item?.orderCalibration)) {
            helper.getView<TextView>(R.id.tv_detail_number).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tv_detail_number).visibility = View.VISIBLE
            helper.setText(
                R.id.tv_detail_number,
                item?.orderCalibration
            )
        }
    }

    /**
     * Only the values 1, 2 and 3 set a label. Values 1 and 2 share the orange colour and 3 uses
     * grey. Any other value, including null, leaves the status view unchanged, so a recycled row
     * keeps its earlier label.
     */
    private fun setOrderStatus(helper: BaseViewHolder, orderStatus: Int?) {
        if (orderStatus == 2) {  // 已结算
            helper.setText(R.id.tvOrderStatus, "已结算")
            helper.setTextColorRes(R.id.tvOrderStatus, R.color.color_FF6600)
        } else if (orderStatus == 3) {  // 已失效
            helper.setText(R.id.tvOrderStatus, "已失效")
            helper.setTextColorRes(R.id.tvOrderStatus, com.sydator.wangzhuan.common.R.color.color_999999)
        } else if (orderStatus == 1) {  // 待结算
            helper.setText(R.id.tvOrderStatus, "待结算")
            helper.setTextColorRes(R.id.tvOrderStatus, R.color.color_FF6600)
        }
    }
}
