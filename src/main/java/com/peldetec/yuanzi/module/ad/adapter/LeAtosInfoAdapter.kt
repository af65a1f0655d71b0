/*
 * Shows one row per ATOS price entry, with its time and dollar price, in a paged list that has the
 * library's load-more footer.
 */
package com.peldetec.yuanzi.module.ad.adapter

import com.lorrovia.data.ad.QueryAtosPriceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R

class LeAtosInfoAdapter : BaseQuickAdapter<QueryAtosPriceBean.PageInfoBean.ListBean, BaseViewHolder>(
    R.layout.item_sign_atos_chagne_info, null
), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: QueryAtosPriceBean.PageInfoBean.ListBean) {

        // An exception from either setText is printed and swallowed, so a bad entry can leave its
        // row partly filled instead of crashing the list.
        try {
            holder.setText(R.id.tv_time, item.time)
            holder.setText(R.id.tv_money, item.dollarPrice)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
