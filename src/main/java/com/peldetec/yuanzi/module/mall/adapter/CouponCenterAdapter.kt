/*
 * Binds coupon-center product rows, with paging supplied by LoadMoreModule. convert builds a title
 * whose fixed prefix sits on a rounded coloured background, then fills the discounted price,
 * coupon amount, original price and two reward texts, and loads the product logo with Glide. The
 * spannable and its span are rebuilt on every bind and stored in the two fields, so those fields
 * only ever hold the values of the last row bound.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.lorrovia.data.mall.CouponProduct
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.ExchangeRate
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

class CouponCenterAdapter :
    BaseQuickAdapter<CouponProduct.DataBean.ListBean, BaseViewHolder>(R.layout.item_coupont_area),
    LoadMoreModule {

    private lateinit var ss: SpannableString
    private lateinit var bss: RoundBackgroundColorSpan
    override fun convert(holder: BaseViewHolder, item: CouponProduct.DataBean.ListBean) {

        // Both colour arguments read the same colour resource, and the qb_px_22 dimension is
        // truncated to Int before it is passed in.
        bss = RoundBackgroundColorSpan(
            ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_D22E1B),
            ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_D22E1B),
            context.resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).toInt()
        )
        ss = SpannableString("好物聚${item.productName}")
        // The span covers only the prefix characters, from index 0 to the prefix length.
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted directly after the prefix would also take
        // the background.
        ss.setSpan(bss, 0, "好物聚".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        holder.setText(R.id.tv_name, ss)
            .setText(R.id.tv_price, "${formatMoney(item.productPrice - item.amount)}")
            .setText(R.id.tv_coupon_num, "${item.amount}")
            .setText(R.id.tv_original_price, "¥${formatMoney(item.productPrice)}")
            .setText(
                R.id.tv_return_atoshi,
                String.format(
                    context.getString(R.string.give_bi),
                    "${formatAtoshi(item.atoshiGiftRatio * item.productPrice / ExchangeRate.getRate())}"
                )

            )
            .setText(
                R.id.tv_return_power,
                String.format(
                    context.getString(R.string.give_yuanli),
                    "${item.givenCalculatePower}"
                )
            )
        Glide.with(context).load(item.productLogo).into(holder.getView<XCRoundRectImageView>(R.id.iv_cover))
    }
}
