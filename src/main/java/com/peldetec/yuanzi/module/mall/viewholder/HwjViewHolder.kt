/*
 * Binds one banner page, a list of product items, into a nested RecyclerView, with a fresh
 * HwjBannerRvAdapter created on each bind. Item taps go out through the BannerClick listener,
 * carrying the item's product_id converted to Long.
 */
package com.peldetec.yuanzi.module.mall.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.mall.ShopProductListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.HwjBannerRvAdapter
import com.zhpan.bannerview.BaseViewHolder

class HwjViewHolder(itemView: View) : BaseViewHolder<ArrayList<ShopProductListBean.ProductMapListBean>>(itemView) {
    var listener: BannerClick? = null
    override fun bindData(data: ArrayList<ShopProductListBean.ProductMapListBean>, position: Int, pageSize: Int) {
        val rvHwj = findView<RecyclerView>(R.id.rv_banner)
        val hwjRvAdp = HwjBannerRvAdapter()
        hwjRvAdp.setOnItemClickListener(com.chad.library.adapter.base.listener.OnItemClickListener { adapter, _, bannerPosition ->
            val itemData = adapter.data[bannerPosition] as ShopProductListBean.ProductMapListBean
            // The position passed on is the index within this page's list, not the banner page.
            // The listener is read at tap time, so one set after binding still applies, and taps
            // are dropped while it is null.
            listener?.onBannerClick(bannerPosition, itemData.product_id.toLong())
        })
        rvHwj.adapter = hwjRvAdp
        hwjRvAdp.setNewData(data)
    }

    fun setClickListener(listener: BannerClick) {
        this.listener = listener
    }

    interface BannerClick {
        fun onBannerClick(position: Int, id: Long)
    }

}
