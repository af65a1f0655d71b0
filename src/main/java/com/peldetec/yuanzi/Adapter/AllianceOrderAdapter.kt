/*
 * Binds alliance order rows: first the rebate amount, goods name and product image, then one of
 * three status styles picked by the bean's status checks. Rows are recycled, so every status
 * branch re-sets the visibility of each view it relies on, including the root layout. That way a
 * row that last showed another status, or was hidden, comes back correctly. An order that matches
 * none of the three checks is collapsed by hiding ll_root_layout.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context

import com.lorrovia.data.life.AllianceOrderBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage

class AllianceOrderAdapter(val mContext: Context) :
    BaseQuickAdapter<AllianceOrderBean, BaseViewHolder>(R.layout.item_alliance_order_layout),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: AllianceOrderBean) {
        // A null amount or name becomes an empty string here, not the "--" used by the fans list.
        holder.setText(R.id.tv_amount_value, item.rebateAmount ?: "")
        holder.setText(R.id.tv_product_name, item.goodsName ?: "")
        glideImage(mContext, item.goodsImage, R.mipmap.unknown_product, holder.getView(R.id.iv_product_icon))
        // Pending and settled rows differ only in the status text and the status pill background;
        // both keep the red amount colour and the normal card background.
        if (item.isStatusPending()) {
            holder.setText(R.id.tv_order_status, mContext.getString(com.lorrovia.resource.R.string.alliance_txt_order_status_pending))
            holder.setVisible(R.id.iv_un_valid, false)
            // setGone(true) takes tv_close_desc out of the layout, while setVisible(false) on
            // iv_un_valid only makes it invisible and keeps its space.
            holder.setGone(R.id.tv_close_desc,true)
            holder.setVisible(R.id.tv_order_status,true)
            holder.setTextColor(R.id.tv_amount_value, mContext.getColor(com.lorrovia.resource.R.color.color_cf0000))
            holder.setTextColor(R.id.tv_amount_unit, mContext.getColor(com.lorrovia.resource.R.color.color_cf0000))
            holder.setBackgroundResource(R.id.tv_order_status, com.lorrovia.resource.R.drawable.shape_ff7b00_ffab00_r20)
            holder.setBackgroundResource(R.id.ll_root_layout, com.lorrovia.resource.R.mipmap.icon_alliance_order_bg)
            holder.setVisible(R.id.ll_root_layout, true)
        } else if (item.isStatusSettled()) {
            holder.setText(R.id.tv_order_status, mContext.getString(com.lorrovia.resource.R.string.alliance_txt_order_status_settled))
            holder.setVisible(R.id.iv_un_valid, false)
            holder.setGone(R.id.tv_close_desc,true)
            holder.setVisible(R.id.tv_order_status,true)
            holder.setTextColor(R.id.tv_amount_value, mContext.getColor(com.lorrovia.resource.R.color.color_cf0000))
            holder.setTextColor(R.id.tv_amount_unit, mContext.getColor(com.lorrovia.resource.R.color.color_cf0000))
            holder.setBackgroundResource(R.id.tv_order_status, com.lorrovia.resource.R.drawable.shape_00ba17_67e236_r20)
            holder.setBackgroundResource(R.id.ll_root_layout, com.lorrovia.resource.R.mipmap.icon_alliance_order_bg)
            holder.setVisible(R.id.ll_root_layout, true)
        } else if (item.isStatusFailed()) {
            holder.setText(R.id.tv_order_status, mContext.getString(com.lorrovia.resource.R.string.alliance_txt_order_status_failed))
            holder.setVisible(R.id.iv_un_valid, true)
            holder.setVisible(R.id.tv_order_status,false)
            holder.setVisible(R.id.tv_close_desc,true)
            holder.setTextColor(R.id.tv_amount_value, mContext.getColor(com.lorrovia.resource.R.color.color_b9b9b9))
            holder.setTextColor(R.id.tv_amount_unit, mContext.getColor(com.lorrovia.resource.R.color.color_b9b9b9))
            holder.setBackgroundResource(R.id.ll_root_layout, com.lorrovia.resource.R.mipmap.icon_alliance_order_fail_bg)
            holder.setVisible(R.id.ll_root_layout, true)
        } else {
            holder.setGone(R.id.ll_root_layout, true)
        }
    }
}
