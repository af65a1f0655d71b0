/*
 * Binds one product record to a list row, choosing which price, coupon, sales and reward fields to
 * show from the item's numeric type. Types 2, 3 and 4 share one path: a discounted price beside a
 * struck-through original price, with the coupon and sold count visible. Types 1, 5 and any other
 * value hide the coupon and sales views and pass price display to switchShowActivity, which
 * compares the activity price with the list price. After the type branch, convert sets reward
 * visibility, the recommend badge, the name prefix, the cover image, the share-reward line and the
 * purchase-limit text, in that order, because platName can be replaced before the name is built.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
import com.lorrovia.data.mall.ProductDataVo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.helper.getProductName
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatReturnAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnPower
import com.peldetec.yuanzi.module.common.utils.formatReturnShareAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnShareMoney
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

class MallListAdapter : BaseQuickAdapter<ProductDataVo, BaseViewHolder>(R.layout.item_commodity_all), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductDataVo) {
        // Every branch of the when assigns this label. It is then compared against one platform
        // label below, and it may be replaced by the recommend label before getProductName uses
        // it.
        var platName:String
        when(item.type){
            1,5 ->{
                platName = "好物聚"
                // Types 1 and 5 hide the coupon card, coupon text and sold count with setGone.
                // They pass the code 11 both to formatReturnPower and to switchShowActivity, which
                // fills the price and atoshi-reward views.
                holder.setText(R.id.tv_return_power, formatReturnPower(item.calculatePower.toString(),11))
                    .setGone(R.id.cv_ticket_money, true)
                    .setGone(R.id.tv_ticket_money, true)
                    .setGone(R.id.tv_sold_num, true)
                    .setText(R.id.lb_price,"¥ ")

                switchShowActivity(holder,item,11)
            }
            2 -> {//拼多多
                platName = "拼多多"
                // The original list price is shown here and productDiscountPrice as the current
                // price. Both reward formatters use the code 21 in this branch, 22 for type 3 and
                // 23 for type 4.
                holder.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
                holder.setText(
                    R.id.tv_price,
                    formatMoney(item.productDiscountPrice.toString())
                )
                    .setText(
                        R.id.tv_return_atoshi, formatReturnAtoshi(
                            item.atoshiGiftRatio.toString(),
                            item.commission.toString(),21
                        )
                    )
                    .setText(
                        R.id.tv_return_power, formatReturnPower(
                            item.calculatePower.toString(),21
                        )
                    )
                // These views must be made visible explicitly, because a recycled row last bound
                // to type 1, 5 or another type had them set gone.
                holder.setVisible(R.id.cv_ticket_money, true)
                    .setVisible(R.id.tv_ticket_money, true)
                    .setVisible(R.id.tv_sold_num, true)
                    .setText(
                        R.id.tv_ticket_money,
                        formatMoney(item.couponValue) + "元券"
                    )
                    .setText(R.id.lb_price,"¥ ")
                    .setText(R.id.tv_sold_num, "已售" + item.productSales)
                // Striking through the original price marks it as the pre-discount amount next to
                // tv_price.
                showDeleteLine(holder)
            }
            // Same layout as type 2; only the formatter code 22 differs.
            3 -> {
                platName = "京东"
                holder.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
                holder.setText(
                    R.id.tv_price,
                    formatMoney(item.productDiscountPrice.toString())
                )
                    .setText(
                        R.id.tv_return_atoshi, formatReturnAtoshi(
                            item.atoshiGiftRatio.toString(),
                            item.commission.toString(),22
                        )
                    )
                    .setText(
                        R.id.tv_return_power, formatReturnPower(
                            item.calculatePower.toString(),22
                        )
                    )
                holder.setVisible(R.id.cv_ticket_money, true)
                    .setVisible(R.id.tv_ticket_money, true)
                    .setVisible(R.id.tv_sold_num, true)
                    .setText(
                        R.id.tv_ticket_money,
                        formatMoney(item.couponValue) + "元券"
                    )
                    .setText(R.id.lb_price,"¥ ")
                    .setText(R.id.tv_sold_num, "已售" + item.productSales)
                showDeleteLine(holder)
            }
            // Same layout as type 2 with code 23. Its reward visibility is then decided by siteTB
            // further down.
            4->{
                platName = "淘宝"
                holder.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
                holder.setText(
                    R.id.tv_price,
                    formatMoney(item.productDiscountPrice.toString())
                )
                    .setText(
                        R.id.tv_return_atoshi, formatReturnAtoshi(
                            item.atoshiGiftRatio.toString(),
                            item.commission.toString(),23
                        )
                    )
                    .setText(
                        R.id.tv_return_power, formatReturnPower(
                            item.calculatePower.toString(),23
                        )
                    )
                holder.setVisible(R.id.cv_ticket_money, true)
                    .setVisible(R.id.tv_ticket_money, true)
                    .setVisible(R.id.tv_sold_num, true)
                    .setText(
                        R.id.tv_ticket_money,
                        formatMoney(item.couponValue) + "元券"
                    )
                    .setText(R.id.lb_price,"¥ ")
                    .setText(R.id.tv_sold_num, "已售" + item.productSales)
                showDeleteLine(holder)
            }
            else -> {
                // Unknown types follow the type 1 and 5 layout. They still pass 11 to
                // formatReturnPower but pass 12 to switchShowActivity for the atoshi reward.
                platName = "其他"
                holder.setText(R.id.tv_return_power, formatReturnPower(item.calculatePower.toString(),11))
                    .setGone(R.id.cv_ticket_money, true)
                    .setGone(R.id.tv_ticket_money, true)
                    .setGone(R.id.tv_sold_num, true)
                    .setText(R.id.lb_price,"¥ ")
                switchShowActivity(
                    holder,
                    item,
                    12
                )
            }
        }

        // Only type 4 yields this label. Its two reward lines are shown when siteTB is 1;
        // otherwise setVisible(false) makes them invisible while keeping their space, unlike
        // setGone.
        if (platName == "淘宝") {
            if (item.siteTB == 1) {
                holder.setVisible(R.id.tv_return_atoshi, true)
                    .setVisible(R.id.tv_return_power, true)
            } else {
                holder.setVisible(R.id.tv_return_atoshi, false)
            .setVisible(R.id.tv_return_power, false)
            }
        } else {
            // All other types force both reward lines visible again. This undoes the hidden state
            // that a recycled type-4 row may still carry.
            holder.setVisible(R.id.tv_return_atoshi, true)
                .setVisible(R.id.tv_return_power, true)
        }
        // When labelCode is 1, the platform label is replaced by the recommend label, so the name
        // gets that prefix instead, and the badge is shown. Any other value removes the badge from
        // the layout.
        if(item.labelCode == 1){
            platName = "廖望推荐"
            holder.setVisible(
                R.id.iv_recommend,
                true
            )
        }else{
            holder.setGone(
                R.id.iv_recommend,
                true
            )
        }

        // The name text comes from getProductName, given the context, the final label and the raw
        // item name.
        holder.setText(
            R.id.tv_name,
            getProductName(
                context,
                platName,
                item.name
            )
        )

        // The cover is loaded asynchronously by Glide into the rounded image view, using the
        // adapter's context.
        Glide.with(context)
            .load(item.img)
            .into(holder.getView<XCRoundRectImageView>(R.id.iv_cover))
        // Share type 1 formats a cash amount and type 2 a coin amount. Both use shareMakingRatio
        // and commission with code 20.
        if (isShareMaking(item)) {
            // The default "0" fails checkNum, so the share line stays invisible unless a formatter
            // returns a positive number.
            var shareMakingNum = "0"
            if (item.shareMakingType == 1) {
                shareMakingNum = formatReturnShareMoney(item.shareMakingRatio, item.commission.toString(),
                    20)
                holder.setText(R.id.tv_share_atoshi, "${"分享赚"}${shareMakingNum}${"现金"}")
            } else if (item.shareMakingType == 2) {
                shareMakingNum = formatReturnShareAtoshi(item.shareMakingRatio, item.commission.toString(),
                    20)
                holder.setText(R.id.tv_share_atoshi, "${"分享赚"}${shareMakingNum}${"原子币"}")
            }
            // Shown only when the formatted amount parses as a number above zero. For example,
            // "0.00" or a non-numeric string leaves the view invisible.
            holder.setVisible(R.id.ll_share_atoshi, checkNum(shareMakingNum))
        } else {
            holder.setGone(R.id.ll_share_atoshi, true)
        }
        //限时购
        if (item.buyNum > 0) {
            holder.setVisible(R.id.tv_limit_num,true)
            val string = context.getString(R.string.limited_time_num,item.buyNum.toString())
            val title = String.format(string)
            holder.setText(R.id.tv_limit_num,title)
        } else {
            holder.setGone(R.id.tv_limit_num, true)
        }

    }

    //判断是否为分享赚商品
    private fun isShareMaking(item: ProductDataVo): Boolean {
        // True only when shareMakingRatio is non-empty, the string form of commission is
        // non-empty, and shareMakingType is 1 or 2.
        return !(TextUtils.isEmpty(item.shareMakingRatio) || TextUtils.isEmpty(item.commission.toString()))
                && (item.shareMakingType == 1 || item.shareMakingType == 2)
    }

    /**
     * Returns false for null or empty input. Otherwise it parses the text as a Double and tests
     * whether it is above zero, treating any parse exception as false. For example, "3.5" gives
     * true, while "-1" and "abc" give false.
     */
    private fun checkNum(num: String?): Boolean {
        return if (TextUtils.isEmpty(num)) {
            false
        } else {
            try {
                num!!.toDouble() > 0.0
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * 处理好物聚及其他货品活动价显示
     */
    private fun switchShowActivity(
        helper: BaseViewHolder,
        item: ProductDataVo,
        type: Int
    ) {
        // Equal prices mean no activity discount: the original-price text is cleared, the list
        // price is shown, and the reward is computed from price. Otherwise the list price is
        // struck through, the activity price is shown, and the reward is computed from
        // productActivityPrice.
        if (item.productActivityPrice == item.price) {
            helper.setText(R.id.tv_original_price, "")
                .setText(R.id.tv_price, formatMoney(item.price))
                .setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio.toString(), item.price.toString(), type)
                )
        } else {
            helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
                .setText(R.id.tv_price, formatMoney(item.productActivityPrice))
                .setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(
                        item.atoshiGiftRatio.toString(),
                        item.productActivityPrice.toString(),
                        type
                    )
                )
            showDeleteLine(helper)
        }
    }

    /**
     * ORs the strike-through flag into the existing paint flags, so any other flags on the view
     * are kept.
     */
    private fun showDeleteLine(helper: BaseViewHolder) {
        val textView = helper.getView<TextView>(R.id.tv_original_price)
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
