/*
 * Feeds a banner view whose pages each hold a list of product entries, building HwjViewHolder
 * pages that report clicks to the supplied listener.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.view.View

import com.lorrovia.data.mall.ShopProductListBean
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.viewholder.HwjViewHolder
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import java.util.ArrayList

class HwjBannerAdapter(
	val listener: HwjViewHolder.BannerClick
) : BaseBannerAdapter<ArrayList<ShopProductListBean.ProductMapListBean>, BaseViewHolder<ArrayList<ShopProductListBean.ProductMapListBean>>>() {
	/**
	 * Only the most recently created holder is kept, because each createViewHolder call overwrites
	 * it.
	 */
	private lateinit var viewHolder: HwjViewHolder
	override fun createViewHolder(
		itemView: View,
		viewType: Int
	): BaseViewHolder<ArrayList<ShopProductListBean.ProductMapListBean>> {
		viewHolder = HwjViewHolder(itemView)
		viewHolder.setClickListener(listener)
		return viewHolder
	}

	override fun onBind(
		holder: BaseViewHolder<ArrayList<ShopProductListBean.ProductMapListBean>>?,
		data: ArrayList<ShopProductListBean.ProductMapListBean>,
		position: Int,
		pageSize: Int
	) {
		// Passes the page's list, its position and the page count to the holder, and the safe call
		// skips a null holder.
		holder?.bindData(data,position,pageSize)
	}

	override fun getLayoutId(viewType: Int): Int = R.layout.item_hwj_banner
}
