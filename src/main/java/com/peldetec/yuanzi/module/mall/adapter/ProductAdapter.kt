/*
 * Binds one product row of a paged list (the adapter mixes in LoadMoreModule) from a
 * ProductInfoBean. convert first fills the prices, coupon, sold count and store name according to
 * mallType. It then applies shared rules in a fixed order: visibility of the return lines, the
 * styled tag line, the name and badge image, the share-earning line, and finally the limit or sold
 * text and the strike-through on tv_original_price. Later steps overwrite views already set in the
 * mallType branches, so the order of the blocks decides what is shown. Holders are recycled, so
 * each path sets visibility and paint flags explicitly instead of relying on layout defaults.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrovia.data.mall.ProductInfoBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.getBss
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatReturnAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnPower
import com.peldetec.yuanzi.module.common.utils.formatReturnShareAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnShareMoney
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

/**
 * Describe:商品列表adapter
 */
class ProductAdapter :
    BaseQuickAdapter<ProductInfoBean, BaseViewHolder>(R.layout.item_commodity_all), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductInfoBean) {
        // Span from getBss() that styles the store-name part of tv_tag; a second span for the
        // recommendation label is built further down.
        val bss: RoundBackgroundColorSpan = getBss()
        //商品封面图
        Glide.with(context).load(item.productLogo).into(holder.getView<XCRoundRectImageView>(R.id.iv_cover))
        // Assigned in every when branch; it becomes the leading segment of the tv_tag text, and
        // its length fixes where the spans start and end.
        val storeName: String
        when (item.mallType) {
            // Types 11 and 12 and the else branch share one shape: the coupon and sold views are
            // hidden, and switchShowActivity fills the prices. When an activity price is present
            // and differs from productPrice, switchShowActivity also replaces the tv_return_atoshi
            // text set here with the activity-price figure.
            11 -> {
                //好物聚
                holder.setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice, item.mallType)
                )
                    .setText(
                        R.id.tv_return_power,
                        formatReturnPower(item.givenCalculatePower, item.mallType)
                    )
                    .setVisible(R.id.cv_ticket_money, false)
                    .setVisible(R.id.tv_ticket_money, false)
                    .setVisible(R.id.tv_sold_num, false)
                    .setText(R.id.lb_price, "¥ ")
                switchShowActivity(holder, item)
                storeName = "好物聚"
            }
            12 -> {
                holder.setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice, item.mallType)
                )
                    .setText(
                        R.id.tv_return_power,
                        formatReturnPower(item.givenCalculatePower, item.mallType)
                    )
                    .setVisible(R.id.cv_ticket_money, false)
                    .setVisible(R.id.tv_ticket_money, false)
                    .setVisible(R.id.tv_sold_num, false)
                    .setText(R.id.lb_price, "¥ ")
                switchShowActivity(holder, item)
                storeName = "好物聚"
            }
            // Types 21, 22 and 23 show the original price struck through beside the discounted
            // price, and a null discount price is formatted as "0". The return figure comes from
            // promotionAmount instead of productPrice, and the coupon and sold views are made
            // visible and filled.
            21 -> {
                //拼多多
                holder.setText(
                    R.id.tv_original_price,
                    "¥ ${formatMoney(item.productPrice)}"
                ).setText(
                    R.id.tv_price, formatMoney(item.productDiscountPrice ?: "0")
                ).setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio, item.promotionAmount, item.mallType)
                )
                    .setText(
                        R.id.tv_return_power,
                        formatReturnPower(item.givenCalculatePower, item.mallType)
                    )
                    .setVisible(R.id.cv_ticket_money, true)
                    .setVisible(R.id.tv_ticket_money, true)
                    .setVisible(R.id.tv_sold_num, true)
                    .setText(R.id.tv_ticket_money, "${formatMoney(item.couponValue)}元券")
                    .setText(R.id.lb_price, "¥ ")
                    .setText(R.id.tv_sold_num, "已售${item.productSales}")
                // Adds the strike flag; the block at the end of convert may clear it again when
                // buyNum is 0 and saleNum is set.
                showDeleteLine(holder)
                storeName = "拼多多"
            }
            22 -> {
                //京东
                holder.setText(
                    R.id.tv_original_price,
                    "¥ ${formatMoney(item.productPrice)}"
                ).setText(
                    R.id.tv_price, formatMoney(item.productDiscountPrice ?: "0")
                ).setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio, item.promotionAmount, item.mallType)
                )
                    .setText(
                        R.id.tv_return_power,
                        formatReturnPower(item.givenCalculatePower, item.mallType)
                    )
                    .setVisible(R.id.cv_ticket_money, true)
                    .setVisible(R.id.tv_ticket_money, true)
                    .setVisible(R.id.tv_sold_num, true)
                    .setText(R.id.tv_ticket_money, "${formatMoney(item.couponValue)}元券")
                    .setText(R.id.lb_price, "¥ ")
                    .setText(R.id.tv_sold_num, "已售${item.productSales}")
                showDeleteLine(holder)
                storeName = "京东"
            }
            23 -> {
                //淘宝
                holder.setText(
                    R.id.tv_original_price,
                    "¥ ${formatMoney(item.productPrice)}"
                ).setText(
                    R.id.tv_price, formatMoney(item.productDiscountPrice ?: "0")
                ).setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio, item.promotionAmount, item.mallType)
                )
                    .setText(
                        R.id.tv_return_power,
                        formatReturnPower(item.givenCalculatePower, item.mallType)
                    )
                    .setVisible(R.id.cv_ticket_money, true)
                    .setVisible(R.id.tv_ticket_money, true)
                    .setVisible(R.id.tv_sold_num, true)
                    .setText(R.id.tv_ticket_money, "${formatMoney(item.couponValue)}元券")
                    .setText(R.id.lb_price, "¥ ")
                    .setText(R.id.tv_sold_num, "已售${item.productSales}")
                showDeleteLine(holder)
                storeName = "淘宝"
            }
            else -> {
                //其他
                holder.setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice, item.mallType)
                )
                    .setText(
                        R.id.tv_return_power,
                        formatReturnPower(item.givenCalculatePower, item.mallType)
                    )
                    .setVisible(R.id.cv_ticket_money, false)
                    .setVisible(R.id.tv_ticket_money, false)
                    .setVisible(R.id.tv_sold_num, false)
                    .setText(R.id.lb_price, "¥ ")
                switchShowActivity(holder, item)
                storeName = "其他"
            }
        }

        // Only type 23 makes the return lines depend on siteTB: a value of 1 shows both lines, and
        // any other value makes them INVISIBLE. Every other type shows them. These calls replace
        // whatever visibility a recycled view still had.
        if (item.mallType == 23) {
            //原子返现和原子赠送
            if (item.siteTB == 1) {
                holder.setVisible(R.id.tv_return_atoshi, true)
                    .setVisible(R.id.tv_return_power, true)
            } else {
                holder.setVisible(R.id.tv_return_atoshi, false)
                    .setVisible(R.id.tv_return_power, false)
            }
        } else {
            holder.setVisible(R.id.tv_return_atoshi, true)
                .setVisible(R.id.tv_return_power, true)
        }
        //展示标签
        if (item.labelCode == 1) {
            holder.setVisible(R.id.iv_recommend, true)
        } else {
            holder.setGone(R.id.iv_recommend, true)
        }
        val startColor =
            ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_D22E1B)
        val textColor =
            ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_D22E1B)
        // Corner radius in pixels, truncated to an Int from the dimension resource.
        val themeRadius =
            context.resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_24).toInt()

        val colorSpan = RoundBackgroundColorSpan(
            startColor,
            textColor,
            themeRadius
        )
        var tagText: SpannableString? = null
        // The tag has three shapes. With a label URL it reads: store name, then the four-character
        // recommendation label, then two spaces. bss covers the name and colorSpan the next four
        // characters; a two-character name gives bss on 0..2 and colorSpan on 2..6. With only
        // labelCode 1 it is the label alone, with bss on 0..4. Otherwise it is the store name plus
        // two spaces, with bss on the name. EXCLUSIVE_INCLUSIVE lets a span grow with text
        // inserted at its end but not at its start.
        if (!TextUtils.isEmpty(item.productLabelUrl)) {
            tagText = SpannableString("${storeName}林舟推荐  ")
            tagText.run {
                setSpan(
                    bss, 0, storeName.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    colorSpan,
                    storeName.length, storeName.length + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        } else if (item.labelCode == 1) {
            tagText = SpannableString("林舟推荐  ")
            tagText.run {
                setSpan(
                    bss, 0, 4,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        } else {
            tagText = SpannableString("$storeName  ")
            tagText.run {
                setSpan(
                    bss, 0, storeName.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        holder.setText(R.id.tv_tag, tagText)
        // Shows tv_tag when its text is non-empty and makes it GONE otherwise.
        if (!TextUtils.isEmpty(holder.getView<TextView>(R.id.tv_tag).text)) {
            holder.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_tag).visibility = View.GONE
        }
        //商品名称
        holder.setText(
            R.id.tv_name,
            item.productName
        )
        // Decides the final visibility of iv_recommend, overriding the labelCode check above. A
        // non-null pictureUrl is loaded into the view with Glide.
        if (item.pictureUrl != null) {
            holder.setVisible(R.id.iv_recommend, true)
            Glide.with(context).load(item.pictureUrl).into(holder.getView<ImageView>(R.id.iv_recommend))
        } else {
            holder.setGone(R.id.iv_recommend, true)
        }

        println("MallFragmentNew.convertItemView: ${item.mallType}, ${item.teamAwardRatio}, ${isShareMaking(item)}, ${item.productName}")

        // Share line, first case: type 11 with a positive shareAmount fills a string resource with
        // shareAmount, and any exception while formatting hides the line. Second case: when
        // isShareMaking holds, the text depends on shareMakingType, and the line is shown only if
        // the computed ratio parses as a number above zero.
        if (item.mallType == 11 && item.shareAmount > 0) {
            try {
                //好物聚
                var ratioStr: String =
                    globalContext().getString(com.peldetec.yuanzi.module.common.R.string.product_return_share)
                        .format(item.shareAmount.toString())
                holder.setText(R.id.tv_share_atoshi, ratioStr)
                    .setVisible(R.id.ll_share_atoshi, item.shareAmount > 0)
            } catch (e: Exception) {
                holder.setVisible(R.id.ll_share_atoshi, false)
            }
        } else if (isShareMaking(item)) {
            //返回类型，1 - 现金，2 - 原子币
            val ratio: String
            if (item.shareMakingType == 1) {
                //现金
                ratio =
                    formatReturnShareMoney(item.shareMakingRatio, item.promotionAmount, 20)
                holder.setText(R.id.tv_share_atoshi, "分享赚${ratio}现金")
            } else if (item.shareMakingType == 2) {
                //原子币
                ratio =
                    formatReturnShareAtoshi(item.shareMakingRatio, item.promotionAmount, 20)
                holder.setText(R.id.tv_share_atoshi, "分享赚${ratio}原子币")
            } else {
                // "0" makes checkNum return false, so ll_share_atoshi is hidden.
                ratio = "0"
            }
            holder.setVisible(R.id.ll_share_atoshi, checkNum(ratio))
        } else {
            holder.setVisible(R.id.ll_share_atoshi, false)
        }
        // A positive buyNum shows the limited-time count from a string resource, and the block
        // below blanks tv_original_price. Otherwise tv_limit_num is GONE, and a non-empty saleNum
        // replaces the original-price text with the sold count.
        if (item.buyNum > 0) {
            //显示限时优购信息
            holder.setVisible(R.id.tv_limit_num, true)
                .setText(
                    R.id.tv_limit_num,
                    globalContext().getString(R.string.limited_time_num).format(
                        item.buyNum.toString()
                    )
                )
        } else {
            //显示已售商品数量
            if (!TextUtils.isEmpty(item.saleNum)) {
                holder.setVisible(R.id.tv_original_price, true)
                    .setText(R.id.tv_original_price, "已售${item.saleNum}件")
            }
            holder.setGone(R.id.tv_limit_num, true)
        }
        // This block has the final say on the strike-through. When buyNum is above 0, only the
        // text is cleared. When saleNum is set, the flags are reset to 0 so the sold count is not
        // struck through. Without saleNum, the strike flag is added on top of any flag the
        // branches already set.
        val tvPrice = holder.getView<TextView>(R.id.tv_original_price)
        if (item.buyNum > 0) {
            holder.setText(R.id.tv_original_price, "")
        } else {
            if (!TextUtils.isEmpty(item.saleNum)) {
                tvPrice.paintFlags = 0 //前面已经设置了删除线样式，需要清除
                holder.setText(R.id.tv_original_price, "已售${item.saleNum}件")
            } else {
                tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //给商品原价添加删除线
            }
        }
    }

    /**
     * Ratio text counts only when it parses as a double above zero. "1.5" gives true; "0", an
     * empty string or non-numeric text give false.
     */
    private fun checkNum(num: String): Boolean {
        return if (TextUtils.isEmpty(num)) false else {
            try {
                num.toDouble() > 0
            } catch (e: Exception) {
                false
            }
        }
    }


    /**
     * 是否加载分享赚
     */
    private fun isShareMaking(item: ProductInfoBean): Boolean {
        // True only when both strings are non-empty and shareMakingType is 1 or 2; items with any
        // other type do not enter the share-earning branch of convert.
        return !TextUtils.isEmpty(item.shareMakingRatio)
                && !TextUtils.isEmpty(item.promotionAmount)
                && (item.shareMakingType == 1 || item.shareMakingType == 2)
    }


    /**
     * 显示删除线
     *
     * @param helper
     */
    private fun showDeleteLine(helper: BaseViewHolder) {
        // ORs in the strike flag and keeps the view's other paint flags.
        val view = helper.getView<TextView>(R.id.tv_original_price)
        view.paintFlags =
            view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //添加删除线
    }

    private fun showNoLine(helper: BaseViewHolder) {
        // Sets all paint flags to 0, which removes the strike and any other flag. A recycled view
        // needs this after being bound with a strike-through.
        helper.getView<TextView>(R.id.tv_original_price).paintFlags =
            0 //清除删除线
    }

    /**
     * 原价如活动价差不一，则原价划掉不显示，展示活动价，赠送原子币按照活动价格算
     */
    private fun switchShowActivity(helper: BaseViewHolder, item: ProductInfoBean) {
        // When the activity price is empty or equal to productPrice, the original price is blank,
        // productPrice is shown and the return is computed from it, with no strike. Otherwise
        // productPrice appears struck through as the original price, the activity price appears as
        // the current price, and the return is recomputed from the activity price.
        if (TextUtils.isEmpty(item.productActivityPrice) || item.productActivityPrice == item.productPrice) {
            helper.setText(R.id.tv_original_price, "")
                .setText(
                    R.id.tv_price,
                    formatMoney(item.productPrice)
                ).setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice, item.mallType)
                )
            showNoLine(helper)
        } else {
            helper.setText(
                R.id.tv_original_price,
                "¥ ${formatMoney(item.productPrice)}"
            ).setText(
                R.id.tv_price,
                formatMoney(item.productActivityPrice)
            ).setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(
                    item.atoshiGiftRatio,
                    item.productActivityPrice,
                    item.mallType
                )
            )
            showDeleteLine(helper)
        }
    }
}
