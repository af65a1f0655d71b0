/*
 * Renders coupon cards with paged loading via LoadMoreModule. brandId picks one colour and type
 * label, shared by the type, price, unit and date texts and the use button background. The rest of
 * the row comes straight from the coupon's amount, card name, expiry and rules.
 */
package com.sydator.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.CouponListResultBean
import com.sydator.life.utils.formatPrice
import com.sydator.life.utils.formatTime
import com.sydator.life.utils.getString

/**
 * 优惠券列表
 */
class LifeCouponListAdapter : BaseQuickAdapter<CouponListResultBean.Coupon, BaseViewHolder>(R.layout.module_life_abc_item_coupon_list),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: CouponListResultBean.Coupon) {
        val txtColor: Int
        val background: Int
        val type: String
        // Only the exact string "5001" selects the red phone-recharge style. Any other brandId,
        // null included, gets the blue style and the other label.
        if ("5001" == item.brandId) {//话费充值
            txtColor = com.sydator.wangzhuan.common.R.color.color_EF1717
            background = com.sydator.wangzhuan.common.R.drawable.module_life_abc_shape_ef1717_25
            type = getString(R.string.life_coupon_tel_charge)
        } else {//饿了么充值
            txtColor = com.sydator.wangzhuan.common.R.color.color_107BFF
            background = com.sydator.wangzhuan.common.R.drawable.module_life_abc_shape_107bff_25
            type = getString(R.string.life_coupon_ele_charge)
        }
        helper.setText(R.id.tv_coupon_type, type)
        helper.setTextColorRes(R.id.tv_coupon_type, txtColor)
        helper.setText(R.id.tv_coupon_price, formatPrice(item.amount))
        helper.setTextColorRes(R.id.tv_coupon_price, txtColor)
        helper.setTextColorRes(R.id.tv_coupon_unit, txtColor)
        helper.setText(R.id.tv_coupon_name, item.cardName)
        // validUntil is formatted with formatTime and placed in the expiry format string.
        helper.setText(R.id.tv_coupon_date, String.format(getString(R.string.life_coupon_date_expires), formatTime(item.validUntil)))
        helper.setTextColorRes(R.id.tv_coupon_date, txtColor)
        helper.setBackgroundResource(R.id.tv_coupon_use, background)
        helper.setText(R.id.tv_coupon_rule, item.rules)
    }
}
