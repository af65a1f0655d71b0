/*
 * Renders one coupon usage record per row, with LoadMoreModule for paged loading. The state label,
 * text colour and state background are chosen from status and the validUntil expiry check. The
 * account label is chosen from actType, and all texts are filled through format strings.
 */
package com.sydator.life.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.CouponDetailResultBean
import com.sydator.life.utils.compareTimeExpires
import com.sydator.life.utils.formatPrice
import com.sydator.life.utils.formatTime
import com.sydator.life.utils.getString

/**
 * 优惠券详情
 */
class LifeCouponDetailListAdapter : BaseQuickAdapter<CouponDetailResultBean.Detail, BaseViewHolder>(R.layout.module_life_abc_item_coupon_detail_list),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: CouponDetailResultBean.Detail) {
        var txtColor = com.sydator.wangzhuan.common.R.color.color_666666
        var stateColor = com.sydator.wangzhuan.common.R.color.color_666666
        var stateBg = com.sydator.wangzhuan.common.R.drawable.module_life_abc_shape_f3f3f3_10
        val state: String
        val status = item.status
        // The usable state needs all three: not expired per compareTimeExpires, status non-null
        // and status equal to 1. E.g. status 1 with an expired validUntil falls to the last
        // branch. Status 0 always reads completed, and a null or any other status reads expired;
        // both keep the grey defaults.
        if (!compareTimeExpires(item.validUntil) && status != null && 1 == status) {//立即使用
            txtColor = com.sydator.wangzhuan.common.R.color.tv_color_black
            stateColor = com.sydator.wangzhuan.common.R.color.color_EF1717
            stateBg = com.sydator.wangzhuan.common.R.drawable.module_life_abc_shape_fff2f2_10
            state = getString(R.string.life_coupon_detail_use)
        } else if (status != null && status == 0) {//已完成
            state = getString(R.string.life_coupon_detail_use_complete)
        } else {//已失效
            state = getString(R.string.life_coupon_detail_use_expires)
        }

        val accountType = item.actType
        var accountTypeStr = R.string.life_coupon_detail_account
        // Only actType 0 picks the personal account string; null or any other value keeps the
        // general one.
        if (accountType != null && accountType == 0) {//个人充值
            accountTypeStr = R.string.life_coupon_detail_personal_account
        }
        // item.resource fills the placeholder of the chosen account format.
        helper.setText(R.id.tv_coupon_account, String.format(getString(accountTypeStr), item.resource))
        helper.setTextColorRes(R.id.tv_coupon_account, txtColor)
        // The amount goes through formatPrice first, and cardName fills the second slot.
        helper.setText(R.id.tv_coupon_type, String.format(getString(R.string.life_coupon_detail_type), formatPrice(item.amount), item.cardName))
        helper.setTextColorRes(R.id.tv_coupon_type, txtColor)
        helper.setText(R.id.tv_coupon_date, String.format(getString(R.string.life_coupon_detail_date), formatTime(item.createTime)))
        helper.setTextColorRes(R.id.tv_coupon_date, txtColor)
        helper.setText(R.id.tv_coupon_state, state)
        helper.setTextColorRes(R.id.tv_coupon_state, stateColor)
        helper.setBackgroundResource(R.id.tv_coupon_state, stateBg)
    }
}
