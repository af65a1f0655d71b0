/*
 * Binds recommended shop products to small cards. Glide loads productImg into the rounded image,
 * and the name and price are set; the price appears after a ¥ sign exactly as productPrice
 * converts to text, without formatMoney.
 */
package com.peldetec.yuanzi.module.mall.adapter

import com.lorrovia.data.mall.RecommendProductBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

class DiscoverShopAdapter :
    BaseQuickAdapter<RecommendProductBean.ShopListProductBean.ListBean, BaseViewHolder>(R.layout.item_sub_discover_shop) {
    override fun convert(holder: BaseViewHolder, item: RecommendProductBean.ShopListProductBean.ListBean) {
        Glide.with(context).load(item.productImg).into(holder.getView<XCRoundRectImageView>(R.id.iv_product))
        holder.setText(R.id.tv_name, item.productName)
            .setText(R.id.tv_price, "¥${item.productPrice}")
    }
}
