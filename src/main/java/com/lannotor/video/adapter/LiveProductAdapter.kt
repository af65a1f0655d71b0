/*
 * Binds live product rows: the first image, the name, the inside price, the old price with a
 * strike-through, a position number starting at 1 and a tip text. Each price view is shown only
 * when its string is non-empty and parses to a number other than zero. Otherwise the view is
 * INVISIBLE, so it keeps its space in the layout.
 */
package com.lannotor.video.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannotor.video.R
import com.lannotor.video.bean.LiveProductListBean
import com.lannotor.video.expand.getString
import com.lannotor.video.util.liveGlideImage2

/**
 * 直播选品
 */
class LiveProductAdapter : BaseQuickAdapter<LiveProductListBean.PageInfoBean.ListBean, BaseViewHolder>(R.layout.item_live_product) {





    override fun convert(helper: BaseViewHolder, item: LiveProductListBean.PageInfoBean.ListBean) {
        helper.setText(R.id.tv_product_title,item?.name)
        // The poster shows only when imgs has at least one entry and the first entry is non-empty;
        // a null or empty imgs hides it.
        val size:Int = item?.imgs?.size?:0
        if(size>0){
            if(!TextUtils.isEmpty(item?.imgs?.get(0))){
                liveGlideImage2(item?.imgs?.get(0),helper.getView<ImageView>(R.id.iv_product_poster))
                helper.getView<ImageView>(R.id.iv_product_poster).visibility = View.VISIBLE
            }else{
                helper.getView<ImageView>(R.id.iv_product_poster).visibility = View.INVISIBLE
            }
        }else{
            helper.getView<ImageView>(R.id.iv_product_poster).visibility = View.INVISIBLE
        }
        helper.setText(R.id.tv_new_price,item?.insidePrice)
        // The old price text is formatted before its visibility is decided, so it is set even on
        // rows where it ends up hidden.
        helper.setText(R.id.tv_old_price,String.format(getString(R.string.module_live_old_price),item?.price))
        // This assignment adds strike-through and keeps the existing paint flags.
        helper.getView<TextView>(R.id.tv_old_price).paintFlags = helper.getView<TextView>(R.id.tv_old_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // layoutPosition starts at 0, so the first row shows "1".
        helper.setText(R.id.tv_product_sort,"${helper.layoutPosition + 1}")
        if(!TextUtils.isEmpty(item?.price)){
            if(item?.price?.toDouble()?:0.0 != 0.0){
                helper.getView<View>(R.id.tv_old_price).visibility = View.VISIBLE
            }else{
                helper.getView<View>(R.id.tv_old_price).visibility = View.INVISIBLE
            }
        }else{
            helper.getView<View>(R.id.tv_old_price).visibility = View.INVISIBLE
        }

        if(!TextUtils.isEmpty(item?.insidePrice)){
            // The currency symbol follows the same rule as the inside price, so the two always
            // appear or hide together.
            if(item?.insidePrice?.toDouble()?:0.0  != 0.0){
                helper.getView<View>(R.id.tv_new_price).visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_money_symbol).visibility = View.VISIBLE
            }else{
                helper.getView<View>(R.id.tv_new_price).visibility = View.INVISIBLE
                helper.getView<View>(R.id.tv_money_symbol).visibility = View.INVISIBLE
            }
        }else{
            helper.getView<View>(R.id.tv_new_price).visibility = View.INVISIBLE
            helper.getView<View>(R.id.tv_money_symbol).visibility = View.INVISIBLE
        }


        helper.setText(R.id.tv_sure, item?.pointTip)
    }

}
