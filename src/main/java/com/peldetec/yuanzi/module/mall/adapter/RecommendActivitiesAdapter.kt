/*
 * Binds recommended activity products using two layouts: view type 0 uses the travel item layout
 * and type 1 the recommend layout. For both types, convert fills the cover image and the
 * struck-through original price, then sets the price, plus the name for type 1. The label stored
 * in mPriceLabel is set through updateLabel and written into tv_1 on each bind.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.graphics.Paint
import android.widget.TextView

import com.lorrovia.data.mall.ShopProductListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

/**
 * Describe:推荐活动商品列表adapter
 */
class RecommendActivitiesAdapter :
    BaseMultiItemQuickAdapter<ShopProductListBean.ProductMapListBean, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_commodity_travel)
        addItemType(1, R.layout.item_commodity_recommend)
    }

    /**
     * Empty until updateLabel is called; only rows bound after that call show the new value.
     */
    private var mPriceLabel = ""

    override fun convert(helper: BaseViewHolder, item: ShopProductListBean.ProductMapListBean) {
        //商品封面图
        Glide.with(context).load(item.imgUrl).into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))

        // Makes the original price GONE when beforePrice is null or empty; the text is still set
        // below.
        if (item.beforePrice != null && item.beforePrice != "") {
            helper.setVisible(R.id.tv_original_price, true)
        } else {
            helper.setGone(R.id.tv_original_price, true)
        }
        helper.setText(R.id.tv_original_price, "¥" + item.beforePrice).setText(R.id.tv_1, mPriceLabel)
        // Assigns the flag instead of ORing it in, so the strike replaces all other paint flags;
        // anti-aliasing is then switched back on.
        helper.getView<TextView>(R.id.tv_original_price).paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG //添加删除线
        helper.getView<TextView>(R.id.tv_original_price).paint.isAntiAlias = true // 抗锯齿

        if (helper.itemViewType == 0) {
            // Only the row at layout position 0 shows left_view.
            if (helper.layoutPosition == 0) {
                helper.setVisible(R.id.left_view, true)
            } else {
                helper.setGone(R.id.left_view, true)
            }
            // Type 0 shows the bare price; type 1 adds the "¥" prefix and fills in the name.
            helper.setText(R.id.tv_price, "" + item.skuPrice)
        } else {
            helper.setText(R.id.tv_name, "" + item.product_name)
                .setText(R.id.tv_price, "¥" + item.skuPrice)
        }
    }

    fun updateLabel(priceLabel: String){
        mPriceLabel = priceLabel
    }
}
