/*
 * Binds discounted product rows: title, struck-through original price, price after discount, a
 * points amount, a unit, a fixed title tag and the cover image loaded through Glide. showDiscount
 * only controls whether the original price is visible.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.lorrovia.data.mall.DeductionZoneBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

class DeductionHeadAdapter :
    BaseQuickAdapter<DeductionZoneBean.DisCountProductList, BaseViewHolder>(R.layout.item_commodity_deduction) {
    override fun convert(holder: BaseViewHolder, item: DeductionZoneBean.DisCountProductList) {
        holder.setText(R.id.tv_title, item.productName)
            .setText(R.id.tv_original_price, "¥${formatMoney(item.productPrice)}")
            .setText(
                R.id.tv_price,
                "¥${formatMoney(item.productPrice?.minus(item.discountAmount))}"
            )
            .setText(
                R.id.tv_dk_yzb, "+${
                    AmountNumFormatUtil.getCustomFormatAmount(formatAtoshi(item.discountCount))
                }积分"
            )
            .setText(R.id.tv_unit, "/${item.skuType}")

        // INVISIBLE rather than GONE keeps the space of the original price, so the row layout
        // stays the same whatever showDiscount holds.
        if (item.showDiscount == 1) {
            holder.getView<TextView>(R.id.tv_original_price).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_original_price).visibility = View.INVISIBLE
        }

        // This assignment replaces every paint flag on the view with the strike-through flag
        // alone.
        holder.getView<TextView>(R.id.tv_original_price).paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG
        // The tag is made visible and given the same fixed text on every row.
        holder.setVisible(R.id.tv_title_tag, true)
        holder.setText(R.id.tv_title_tag, "好物聚")
        Glide.with(context).load(item.productImg).into(holder.getView<XCRoundRectImageView>(R.id.iv_cover))

    }
}
