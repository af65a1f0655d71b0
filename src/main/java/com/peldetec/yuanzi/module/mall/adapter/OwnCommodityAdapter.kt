/*
 * Fills one product row in a paging list with its reward texts, price, a styled prefix label
 * before the name, cover image, purchase limit, optional inline label image, recommendation badge
 * and sold count. convert runs for each bound row. The prefix is picked by labelCode and coloured
 * with the single companion span bss. The name is then drawn with showImageWithText when
 * productLabelUrl is set, or as plain spanned text otherwise. The badge's visibility is set twice,
 * and the pictureUrl check runs last, so it decides the final state.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.mall.OwnProductList
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.showImageWithText
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.common.widget.bottombar.UIUtils
import com.peldetec.yuanzi.module.mall.R

/**
 * 功能描述：我的商品适配器
 */
class OwnCommodityAdapter : BaseQuickAdapter<OwnProductList.ProductListMapBean.ListBean, BaseViewHolder>(
         R.layout.item_commodity_all
    ),LoadMoreModule{

    /**
     *渲染
     * @param helper 管理者
     * @param item  数据
     */
    override fun convert(
        helper: BaseViewHolder,
        item: OwnProductList.ProductListMapBean.ListBean
    ) {
        helper.setText(R.id.tv_return_atoshi, "赠 ${toMultipliedString(item.yuanzibi)} 积分")
            .setText(R.id.tv_return_power, "赠 ${item.yuanli} 爱心")
            .setText(R.id.lb_price,"¥ ")
            .setText(R.id.tv_price, item.skuPrice.toString())

        // A labelCode of 1 picks the first prefix and shows the badge; any other value picks the
        // second and hides it. The prefix length fixes the span range, so a four-character prefix
        // styles indices 0 to 4.
        val des = if (item.labelCode == 1) {
            helper.setVisible(R.id.iv_recommend, true)
            "廖望推荐"
        } else {
            helper.setGone(R.id.iv_recommend, true)
            "好物聚"
        }
        // Only the prefix, indices 0 up to des.length, gets the rounded background; the product
        // name after it stays unstyled.
        val strSpannableString = SpannableString(des + item.productName)
        strSpannableString.setSpan(
            bss,
            0,
            des.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // This name text is replaced again below by one of the two productLabelUrl branches;
        // cv_ticket_money is hidden for every row.
        helper.setText(R.id.tv_name, strSpannableString)
            .setGone(R.id.cv_ticket_money, true)
        Glide.with(context).load(item.imgUrl).into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))
        if (item.buyNum > 0) {
            // A positive buyNum fills the limit text from a string resource; zero or less hides
            // the view.
            helper.setVisible(R.id.tv_limit_num, true).setText(R.id.tv_limit_num, String.format(context.getString(R.string.limited_time_num),item.buyNum.toString()))
        } else helper.setGone(R.id.tv_limit_num, true)

        if (item.productLabelUrl != null) {
            // The extra space sits at index des.length, and that one-character range is passed
            // with productLabelUrl to showImageWithText.
            val ss = SpannableString(des+ " " + item.productName)
            ss.setSpan(
                bss,
                0,
                des.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            showImageWithText(
                ss,
                item.productLabelUrl,
                des.length,
                des.length + 1,
                helper.getView<TextView>(R.id.tv_name),
                com.lorrovia.resource.R.dimen.sp_17
            )
            }else{
                helper.setText(R.id.tv_name, strSpannableString)
            }

        // This overrides the visibility chosen by labelCode above, so a row with labelCode 1 but
        // no pictureUrl still ends with the badge hidden.
        if (item.pictureUrl != null) {
            helper.setVisible(R.id.iv_recommend, true)
            Glide.with(context).load(item.pictureUrl).into(helper.getView<ImageView>(R.id.iv_recommend))
        }else helper.setGone(R.id.iv_recommend, true)

        //标签展示处理
        if (item.buyNum == 0 && !TextUtils.isEmpty(item.saleNum)){
            // Sold count shows only when there is no purchase limit and saleNum is non-empty;
            // otherwise the text is cleared so a reused row keeps no old count.
            helper.setText(R.id.tv_original_price, "已售${item.saleNum}件")
        }else helper.setText(R.id.tv_original_price, "")
    }

    companion object {
        /**
         * One span instance is built when the companion first loads and is shared by every row.
         * Both colour arguments are the same resource, and globalContext() must be non-null by
         * then or the !! throws.
         */
        var bss: RoundBackgroundColorSpan = RoundBackgroundColorSpan(
            UIUtils.getColor(globalContext(), com.lorrovia.resource.R.color.color_D22E1B),
            UIUtils.getColor(globalContext(), com.lorrovia.resource.R.color.color_D22E1B),
            globalContext()!!.resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_24).toInt()
        )
    }
}
