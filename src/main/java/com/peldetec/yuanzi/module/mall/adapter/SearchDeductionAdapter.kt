/*
 * Fills a product card for a points-deduction list from a product list item. The card shows the
 * title, the list price struck through, the price minus the discount, the points deducted and the
 * unit taken from the first SKU. Whether the list price shows depends on showDiscount, and whether
 * the title tag shows depends on the mall value. Glide loads the cover image from the first
 * product image.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.lorrovia.data.mall.CommodityNew
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

class SearchDeductionAdapter : BaseQuickAdapter<CommodityNew.ProductBeanX.ListBean, BaseViewHolder>(R.layout.item_commodity_deduction, null) {
    override fun convert(holder: BaseViewHolder, item: CommodityNew.ProductBeanX.ListBean) {
        holder.setText(R.id.tv_title,item.product?.productName?:"")
            .setText(R.id.tv_original_price,"¥"+formatMoney(item.product?.productPrice?:0.0))
            .setText(R.id.tv_price,"¥"+formatMoney((item.product?.productPrice?:0.0)-(item.product?.discountAmount?:0.0)))
            .setText(R.id.tv_dk_yzb,"+"+AmountNumFormatUtil.getCustomFormatAmount(formatAtoshi(item.product?.discountCount?:0.0))+"积分")
            .setText(R.id.tv_unit,"/"+item.skuList?.get(0)?.sku?.skuType)
            
        if (item.product?.showDiscount==1){
            holder.getView<TextView>(R.id.tv_original_price).visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the list price's layout space, so the row does not
            // shift when it is hidden.
            holder.getView<TextView>(R.id.tv_original_price).visibility = View.INVISIBLE
        }
        // OR-ing the flag on every bind leaves the strike-through set on recycled views without
        // changing other paint flags.
        holder.getView<TextView>(R.id.tv_original_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG } 
        
        // The tag shows only when mall is 1, 2 or 3; a null product also hides it.
        if (item.product?.mall!=1 && item.product?.mall!=2 && item.product?.mall!=3){
            holder.setGone(R.id.tv_title_tag,true)
        }else{
            holder.setVisible(R.id.tv_title_tag,true)
            holder.setText(R.id.tv_title_tag,"好物聚")
        }
  

        // Only the first image of the product is loaded.
        Glide.with(context)
            .load(item.productImgs?.get(0)?.productImg)
            .into(holder.getView<XCRoundRectImageView>(R.id.iv_cover))
    }


}
