/*
 * Renders one product entry per row: a rounded cover image, a coin amount in a custom typeface, a
 * reward line built from the give_yuanli format string, and a price prefixed with ¥.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.widget.TextView

import com.lorrovia.data.mall.ShopProductListBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.FontChangeHelper
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

class HwjBannerRvAdapter :
    BaseQuickAdapter<ShopProductListBean.ProductMapListBean, BaseViewHolder>(R.layout.item_hwj_banner_rv) {

    override fun convert(holder: BaseViewHolder, item: ShopProductListBean.ProductMapListBean) {
        // Glide's RoundedCorners takes a radius of 20 pixels, and this transformation is rebuilt
        // for every bound row.
        val options = RequestOptions.bitmapTransform(RoundedCorners(20))
        // The typeface and the coin text below both go to tv_coin, and the setText chain returns
        // the holder so each call follows the last.
        holder.getView<TextView>(R.id.tv_coin).typeface = FontChangeHelper.instance().heijianti
        Glide.with(context).load(item.imgUrl).apply(options).into(holder.getView<XCRoundRectImageView>(R.id.iv_cover))
        // yuanzibi is turned into a string before toMultipliedString formats it, and item.yuanli
        // fills the give_yuanli string resource.
        holder
            .setText(R.id.tv_coin, "${toMultipliedString(item.yuanzibi.toString())}")// 元子币数量
            .setText(R.id.tv_yuanli, String.format(globalContext().getString(R.string.give_yuanli),item.yuanli))
            .setText(R.id.tv_price, "¥ ${item.skuPrice}")
    }
}
