/*
 * Binds recommended products into a paging list showing logo, name, price and sales. Tapping a row
 * opens the product page and then notifies an optional listener.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Intent
import android.view.View
import com.lorrovia.data.app.RecommendGoodsBean
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.CommodityActivity
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView

import java.io.Serializable

class RecommendGoodsAdapter : BaseQuickAdapter<RecommendGoodsBean, BaseViewHolder>(R.layout.item_recommend_goods), LoadMoreModule {

    /**
     * Set through setOnRecommendGoodsListener; when it is null, a tap only opens the product page.
     */
    private var listener: OnRecommendGoodsListener? = null

    interface OnRecommendGoodsListener {
        fun onItemClick()
    }

    var displaysMap = hashMapOf<Int, Map<String, Any>>()

    override fun convert(holder: BaseViewHolder, itemBean: RecommendGoodsBean) {
        Glide.with(context).load(itemBean.productLogo).into(holder.getView<XCRoundRectImageView>(R.id.logo_view))
        holder.setText(R.id.title_view, itemBean.productName)
        holder.setText(R.id.price_view, itemBean.productPrice)
        // Empty or null sales clear the text, so a recycled row never shows a previous product's
        // count.
        if(!itemBean.productSales.isNullOrEmpty())
            holder.setText(R.id.sale_view, "已售"+itemBean.productSales)
        else
            holder.setText(R.id.sale_view, "")
        // Each bind sets a new click listener that replaces the old one, so a recycled row always
        // opens its current product, whose id is sent under the key "id".
        holder.getView<View>(R.id.item_container).setOnClickListener {
            context.startActivity(Intent(context, CommodityActivity::class.java).putExtra("id", itemBean.productId as Serializable))
            listener?.onItemClick()
        }
    }

    fun setOnRecommendGoodsListener(listener: OnRecommendGoodsListener?) {
        this.listener = listener
    }
}
