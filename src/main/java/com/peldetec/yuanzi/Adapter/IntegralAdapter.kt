/*
 * Renders paged integral records as list rows, each showing a cleaned-up timestamp, a source label
 * looked up from the numeric type, and the added amount.
 */
package com.peldetec.yuanzi.Adapter

import com.lorrovia.data.app.IntegralBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntegralAdapter : BaseQuickAdapter<IntegralBean.Integral, BaseViewHolder>(R.layout.item_dialog_integral), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IntegralBean.Integral) {
        // Every "T" in addTime becomes a space, so a "day T time" stamp reads "day time"; a stamp
        // without "T" is shown unchanged.
        holder.setText(R.id.tv_integral_date, item.addTime.replace("T", " "))
        holder.setText(R.id.tv_integral_from, getTypeName(item.type))
        holder.setText(R.id.tv_integral_value, item.addNum.toString())
    }

    // type 1挖矿，2广告福利，3游戏福利，4游戏充值 5商城消费 6|7|8联盟商城消费，9链上签证，10ATOY兑换ATOS
    private fun getTypeName(type: Int): String {
        // Codes 6, 7 and 8 share one label, and any code outside 1 to 10, such as 0 or 11, falls
        // to the else label.
        return when (type) {
            1 -> "挖矿"
            2 -> "广告福利"
            3 -> "游戏福利"
            4 -> "游戏充值"
            5 -> "商城消费"
            6, 7, 8 -> "联盟商城消费"
            9 -> "链上签证"
            10 -> "ATOY兑换ATOS"
            else -> "其他"
        }
    }
}
