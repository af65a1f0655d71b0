/*
 * Binds product rows for a search-result list with load-more support, choosing how each row is
 * filled by the item's mallType. convert sets the name and cover, then passes the item to one
 * per-type binder, which fills prices, coupon, sales and return figures and ends by setting the
 * tag text. After that, convert runs the shared recommend, limit-number and share sections. Tag
 * styling and the share format string are built once, on the first bind, and reused afterwards, so
 * the share section depends on a tag binder having run earlier in the same convert. Attach and
 * detach callbacks pass each row's position and timeMap to StatisticsUtil, which records when the
 * row starts and stops being shown.
 */
package com.peldetec.yuanzi.Adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.mall.ProductInfoBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil
import com.peldetec.yuanzi.module.common.utils.format2Double
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatReturnAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnPower
import com.peldetec.yuanzi.module.common.utils.formatReturnShareAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnShareMoney
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

/**
 * Every row uses item_commodity_all, and holders are recycled between rows of different mallType.
 * Each binder must therefore set every view it relies on, or the view keeps the state left by an
 * earlier row.
 */
class SearchCommodityAdapterNew : BaseQuickAdapter<ProductInfoBean, BaseViewHolder>(R.layout.item_commodity_all),LoadMoreModule{

    /**
     *  用于统计商品的展示时间
     */
    var timeMap = java.util.HashMap<Int, Map<String,Long>>()

    /**
     * Guards the one-time build of tagBackgroundSpan and formatReturnShare in setItemTagView.
     * tagBackgroundSpan is lateinit and must not be read before that block runs.
     */
    private var isInitialize = false
    private lateinit var tagBackgroundSpan: RoundBackgroundColorSpan
    /**
     * Format string filled with shareAmount in setItemShareView; it stays null until the first
     * setItemTagView call.
     */
    private var formatReturnShare: String? = null
    override fun convert(holder: BaseViewHolder, item: ProductInfoBean) {
        holder.setText(R.id.tv_name, item.productName)
        val productLogo = item.productLogo
        context.glideImage(productLogo, holder.getView<XCRoundRectImageView>(R.id.iv_cover))

        // Codes 11 to 13 share the mall binder and 24 and 25 share one binder. Any unlisted code,
        // for example 30, falls to convertDefaultItemView.
        when(item.mallType){
            11, 12, 13 -> {
                convertMallItemView(holder, item)
            }
            21 -> {
                convertPDDItemView(holder, item)
            }
            22 -> {
                convertJDItemView(holder, item)
            }
            23 -> {
                convertTBItemView(holder, item)
            }
            24, 25 -> {
                convertWPHItemView(holder, item)
            }

            else -> {
                convertDefaultItemView(holder, item)
            }
        }
        // These run after the per-type binder, so where they touch the same view, such as
        // tv_sold_num, their setting is the one that remains.
        setItemRecommendView(holder, item)
        setItemLimitNumView(holder, item)
        setItemShareView(holder, item)
    }

    /**
     * default ItemView
     */
    private fun convertDefaultItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        // In BaseViewHolder, setVisible(false) leaves a view INVISIBLE, still taking space, while
        // setGone(true) removes it. So the default row keeps gaps where mall rows collapse.
        // setGone(false) makes the original-price view visible, and switchShowActivity fills its
        // text and the price afterwards.
        helper.setText(
            R.id.tv_return_atoshi,
            formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice,item.mallType)
        )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower,item.mallType)
            )
            .setVisible(R.id.cv_ticket_money, false)
            .setVisible(R.id.tv_ticket_money, false)
            .setVisible(R.id.tv_sold_num, false)
            .setText(R.id.lb_price, "¥ ")
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf,false)
            .setVisible(R.id.tv_discount_unit,false)
            .setGone(R.id.tv_original_price, false)

        setItemTagView(helper,item,"其他")
        switchShowActivity(helper, item)
    }


    /**
     * convert home mall item view
     */
    private fun convertMallItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        // Sets price, original price and activity-based return atoshi before the chain below sets
        // the remaining views.
        switchShowActivity(helper, item)
        helper.setText(
            R.id.tv_return_atoshi,
            formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice,item.mallType)
        )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower,item.mallType)
            )
            .setGone(R.id.cv_ticket_money,true)
            .setGone(R.id.tv_ticket_money, true)
            .setGone(R.id.tv_sold_num, true)
            .setText(R.id.lb_price, "¥ ")
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, item.isDiscount == "1")
            .setVisible(R.id.tv_discount_unit, item.isDiscount == "1")
            .setGone(R.id.tv_original_price, item.isDiscount == "1")
        // A discounted price is productPrice minus discountAmount; for example, "100" with
        // discountAmount 20 gives 80 before formatMoney. The points text is discountCount passed
        // through formatAtoshi and getCustomFormatAmount, wrapped in "+" and "积分" and followed by
        // "/" plus skuType. The original price was already hidden above for this case.
        if (item.isDiscount == "1") {
            helper.setText(
                R.id.tv_price,
                (item.productPrice.format2Double()-item.discountAmount).formatMoney()
            )
                .setText(
                    R.id.tv_discount_jf,
                    "+" + AmountNumFormatUtil.getCustomFormatAmount(
                        item.discountCount.formatAtoshi()
                    )
                            + "积分"
                )
                .setText(R.id.tv_discount_unit, "/" + item.skuType)
        } else {
             switchShowActivity(helper, item)
        }
        setItemTagView(helper,item,"好物聚")
    }

    /**
     * convert PDD item view
     */
    private fun convertPDDItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        // The regular price goes to the original-price view and productDiscountPrice to the
        // current price; a null discount price is shown as the formatted "0". Return atoshi is
        // computed from promotionAmount rather than from a price.
        helper.setText(
            R.id.tv_original_price,
            "¥ ${item.productPrice.formatMoney()}"
        )
            .setText(
                R.id.tv_price,
                "${(item.productDiscountPrice?:"0").formatMoney()}"
            )
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(
                    item.atoshiGiftRatio,
                    item.promotionAmount,item.mallType
                )
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower,item.mallType)
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(
                R.id.tv_ticket_money,
                item.couponValue.formatMoney() +"元券"
            )
            .setText(R.id.lb_price, "¥ ")
            .setText(
                R.id.tv_sold_num,
                "已售${item.productSales}"
            )
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)
            .setGone(R.id.tv_original_price, false)

        setItemTagView(helper,item,"拼多多")
        // Only adds the strike-through flag; the flag stays on the recycled view until
        // noDeleteLine clears it.
        showDeleteLine(helper)
    }

    /**
     * convert JD item view
     */
    private fun convertJDItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        // Same binding as convertPDDItemView except for the tag label.
        helper.setText(
            R.id.tv_original_price,
            "¥ ${item.productPrice.formatMoney()}"
        )
            .setText(
                R.id.tv_price,
                "${(item.productDiscountPrice?:"0").formatMoney()}"
            )
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(
                    item.atoshiGiftRatio,
                    item.promotionAmount,item.mallType
                )
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower,item.mallType)
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(
                R.id.tv_ticket_money,
                item.couponValue.formatMoney() +"元券"
            )
            .setText(R.id.lb_price, "¥ ")
            .setText(
                R.id.tv_sold_num,
                "已售${item.productSales}"
            )
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)
            .setGone(R.id.tv_original_price, false)
        setItemTagView(helper,item,"京东")
        showDeleteLine(helper)
    }

    /**
     * convert taobao item view
     */
    private fun convertTBItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        // Matches the PDD binder, except that return atoshi and return power are visible only when
        // siteTB is 1. Any other value leaves them INVISIBLE, still holding their space.
        helper.setText(
            R.id.tv_original_price,
            "¥ ${item.productPrice.formatMoney()}"
        )
            .setText(
                R.id.tv_price,
                "${(item.productDiscountPrice?:"0").formatMoney()}"
            )
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(
                    item.atoshiGiftRatio,
                    item.promotionAmount,item.mallType
                )
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower,item.mallType)
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(
                R.id.tv_ticket_money,
                item.couponValue.formatMoney() +"元券"
            )
            .setText(R.id.lb_price, "¥ ")
            .setText(
                R.id.tv_sold_num,
                "已售${item.productSales}"
            )
            .setVisible(R.id.tv_return_atoshi, item.siteTB == 1)
            .setVisible(R.id.tv_return_power, item.siteTB == 1)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)
            .setGone(R.id.tv_original_price, false)
        setItemTagView(helper,item,"淘宝")
        showDeleteLine(helper)
    }

    /**
     * convert WPH ITEM VIEW
     */
    private fun convertWPHItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        // Same binding as convertPDDItemView except for the tag label; serves mallType 24 and 25.
        helper.setText(
            R.id.tv_original_price,
            "¥ ${item.productPrice.formatMoney()}"
        )
            .setText(
                R.id.tv_price,
                "${(item.productDiscountPrice?:"0").formatMoney()}"
            )
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(
                    item.atoshiGiftRatio,
                    item.promotionAmount,item.mallType
                )
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower,item.mallType)
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(
                R.id.tv_ticket_money,
                item.couponValue.formatMoney() +"元券"
            )
            .setText(R.id.lb_price, "¥ ")
            .setText(
                R.id.tv_sold_num,
                "已售${item.productSales}"
            )
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)
            .setGone(R.id.tv_original_price, false)
        setItemTagView(helper,item,"唯品会")
        showDeleteLine(helper)
    }

    /**
     * set item tag tv
     */
    private fun setItemTagView(helper: BaseViewHolder,item: ProductInfoBean,type:String){
        // Done on the first bind rather than at construction because it reads colours, a dimension
        // and a string through context.
        if (!isInitialize) {
            isInitialize = true
            tagBackgroundSpan = RoundBackgroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.lorrovia.resource.R.color.color_D22E1B
                ),
                ContextCompat.getColor(
                    context,
                    com.lorrovia.resource.R.color.color_D22E1B
                ),
                context.resources.getDimension(
                    com.lorrovia.resource.R.dimen.qb_px_24
                ).toInt()
            )
            formatReturnShare = context.getString(com.peldetec.yuanzi.module.common.R.string.product_return_share)
        }
        // num holds the styled tag text. span is a fresh instance on each call and is used only in
        // the label-URL case, over the four characters after the type.
        val num: SpannableString?
        val span = RoundBackgroundColorSpan(
            ContextCompat.getColor(
                context,
                com.lorrovia.resource.R.color.color_D22E1B
            ), ContextCompat.getColor(
                context,
                com.lorrovia.resource.R.color.color_D22E1B
            ),
            context.resources.getDimension(
                com.lorrovia.resource.R.dimen.qb_px_24
            ).toInt()
        )
        // With a label URL and type "其他" (length 2), the text is "其他示例推荐  " of length 8.
        // tagBackgroundSpan covers 0 to 2, span covers 2 to 6, and the two trailing spaces stay
        // unstyled.
        if (!TextUtils.isEmpty(item.productLabelUrl)) {
            num = SpannableString("${type}示例推荐  ")
            // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end join that span. The
            // same tagBackgroundSpan object is attached to the tag text of every row.
            num.setSpan(tagBackgroundSpan, 0, type.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            num.setSpan(
                span, type.length,
                type.length + 4,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }else{
            // Without a label URL, labelCode 1 replaces the type with the four-character recommend
            // text, styled over 0 to 4; otherwise only the type is styled.
            if (item.labelCode == 1) {
                num = SpannableString("示例推荐  ")
                num.setSpan(tagBackgroundSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }else{
                num = SpannableString("${type}  ")
                num.setSpan(tagBackgroundSpan, 0, type.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

        helper.setText(R.id.tv_tag, num)
        if (!TextUtils.isEmpty(helper.getView<TextView>(R.id.tv_tag).text)) {
            helper.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_tag).visibility = View.GONE
        }
    }


    /**
     * set recommend ItemView display
     */
    private fun setItemRecommendView(helper: BaseViewHolder,item: ProductInfoBean){
        // labelCode sets an initial visibility, and the pictureUrl check then sets it again. The
        // final state follows pictureUrl: a non-null URL shows the view and loads the image with
        // Glide, while null hides it.
        when{
            item.labelCode == 1 ->{
                helper.setVisible(R.id.iv_recommend, true)
            }
            else ->{
                helper.setGone(R.id.iv_recommend, true)
            }
        }
        if (item.pictureUrl != null) {
            helper.setVisible(R.id.iv_recommend, true)
            Glide.with(context)
                .load(item.pictureUrl)
                .into(helper.getView<ImageView>(R.id.iv_recommend))
        }else{
            helper.setGone(R.id.iv_recommend, true)
        }
    }

    /**
     * set  limit Num ItemView display
     */
    private fun setItemLimitNumView(helper: BaseViewHolder,item: ProductInfoBean){
        // A positive buyNum fills limited_time_num with the number as text, so buyNum 3 passes
        // "3". Zero or a negative value hides the limit view.
        when {
            item.buyNum > 0->{
                helper.setVisible(R.id.tv_limit_num, true)
                    .setText(R.id.tv_limit_num, String.format(context.getString(R.string.limited_time_num), "${item.buyNum}"))
                helper.setGone(R.id.tv_sold_num, true)
            }
            else ->{
                helper.setGone(R.id.tv_limit_num, true)
                helper.setGone(R.id.tv_sold_num, true)
            }
        }

    }


    /**
     * set Share View display
     */
    private fun setItemShareView(helper: BaseViewHolder,item: ProductInfoBean){
        // Any exception inside, such as a failed String.format or an error from the share
        // formatters, hides the share row instead of failing the bind.
        try {
            when{
                (item.mallType == 11 || item.mallType == 12) && (item.shareAmount > 0.0) -> {
                    var shareAmountStr =String.format(formatReturnShare!!,item.shareAmount)
                    helper.setText(R.id.tv_share_atoshi,shareAmountStr).setVisible(R.id.ll_share_atoshi,(item.shareAmount > 0.0))
                }
                (item.mallType == 13) ->{
                    helper.setVisible(R.id.ll_share_atoshi,false)
                }
                // Reached by every other mallType, including 11 and 12 when shareAmount is not
                // positive. This branch needs a non-empty ratio and promotionAmount and a share
                // type of 1 or 2.
                !TextUtils.isEmpty(item.shareMakingRatio)&&!TextUtils.isEmpty(item.promotionAmount)
                        && (item.shareMakingType == 1 || item.shareMakingType == 2) ->{
                    // 返卖类型：1 奖金，2 积分
                    var shareAmount = "0"
                    when{
                        item.shareMakingType == 1 ->{
                            shareAmount = formatReturnShareMoney(item.shareMakingRatio,item.promotionAmount,20)
                            helper.setText(R.id.tv_share_atoshi,"分享赚${shareAmount}奖金")
                        }
                        item.shareMakingType == 2 ->{
                            shareAmount = formatReturnShareAtoshi(item.shareMakingRatio,item.promotionAmount,20)
                            helper.setText(R.id.tv_share_atoshi,"分享赚${shareAmount}积分")
                        }

                    }
                    // The row shows only when the computed amount parses as a number above zero,
                    // so "0" or "0.00" keeps it hidden.
                    helper.setVisible(R.id.ll_share_atoshi,checkNum(shareAmount))
                }
                else -> {
                    helper.setVisible(R.id.ll_share_atoshi,false)
                }
            }
        }catch (e:Exception){
            helper.setVisible(R.id.ll_share_atoshi,false)
        }
    }

    /**
     * Empty text returns false, and unparsable text also returns false through the catch. For
     * example, "1.5" gives true, while "0" and "abc" give false.
     */
    private fun checkNum(num: String): Boolean {
        return try {
            (!TextUtils.isEmpty(num) && num.toDouble()>0)
        }catch (e:Exception) {
            false
        }
    }

    /**
     * 处理单品活动
     */
    private fun switchShowActivity(helper: BaseViewHolder,item: ProductInfoBean){
        when {
            // The activity price applies only when it is non-empty and not string-equal to
            // productPrice, so "10" against "10.00" counts as different. For example, price "99"
            // with activity "79" shows a struck-through "¥ " plus formatted 99, shows formatted 79
            // as the price, and bases return atoshi on 79.
            !TextUtils.isEmpty(item.productActivityPrice) && item.productActivityPrice != item.productPrice -> {
                helper.setText(
                    R.id.tv_original_price,
                    "¥ ${item.productPrice.formatMoney()}"
                ).setText(R.id.tv_price, item.productActivityPrice.formatMoney())
                    .setText(
                        R.id.tv_return_atoshi,
                        formatReturnAtoshi(item.atoshiGiftRatio, item.productActivityPrice,item.mallType)
                    )
                showDeleteLine(helper)
            }
            else -> {
                helper.setText(R.id.tv_price, item.productPrice.formatMoney())
                    .setText(
                        R.id.tv_return_atoshi,
                        formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice,item.mallType)
                    )
                // Without an applicable activity price, an empty saleNum clears the original-price
                // text. A saleNum with buyNum of 0 or less shows a plain sold count there, and a
                // positive buyNum hides the view.
                if (TextUtils.isEmpty(item.saleNum)){
                    helper.setText(R.id.tv_original_price, "")
                }else{
                    when {
                        item.buyNum<=0 ->{
                            helper.setText(R.id.tv_original_price, "已售${item.saleNum}件")
                            // Clears any strike-through a recycled holder kept from an earlier
                            // showDeleteLine, since the view now shows a sold count.
                            noDeleteLine(helper)
                        }
                        else -> {
                            helper.setGone(R.id.tv_original_price, true)
                        }
                    }
                }
            }
        }
    }


    /**
     * show delete line
     */
    private fun showDeleteLine(helper: BaseViewHolder) {
        // ORs the flag into the current flags so other paint settings on the view stay in place.
        helper.getView<TextView>(R.id.tv_original_price).paintFlags =
            helper.getView<TextView>(R.id.tv_original_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }


    /**
     * no show delete line
     */
    private fun noDeleteLine(helper: BaseViewHolder) {
        // Replaces all paint flags with anti-aliasing only, which drops strike-through and any
        // other flag set on the view.
        helper.getView<TextView>(R.id.tv_original_price).paintFlags = Paint.ANTI_ALIAS_FLAG
    }


    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is NO_POSITION while a data change is waiting for layout, and such a
        // holder is skipped.
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        if (position >= 0 && position < itemCount) {
            // itemCount can exceed data.size when the LoadMoreModule row is present, so this check
            // keeps getItem inside the data list.
            if (position < data.size) {
                val item = getItem(position)
                // productId must parse as a Long; rows whose productId is null record no start
                // time.
                item?.productId?.let {
                    //记录开始时间
                    StatisticsUtil.saveDisplaysProductStartTime(timeMap, it.toLong(),position)
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val position = if (holder.adapterPosition != RecyclerView.NO_POSITION) holder.adapterPosition else holder.layoutPosition
        // After a data refresh the adapter position is unknown, so the last laid-out position is
        // used. A holder with neither has no start time to close.
        if (position == RecyclerView.NO_POSITION) return
        // Same range checks as on attach, so positions outside the data list, such as the
        // load-more row, record no duration.
        if (position >= 0 && position < itemCount) {
            if (position < data.size) {
                //记录展示时长
                StatisticsUtil.saveDisplaysProductDuration(timeMap, position)
            }
        }
    }
}
