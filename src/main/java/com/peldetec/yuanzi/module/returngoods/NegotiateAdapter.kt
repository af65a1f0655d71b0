/*
 * Shows a negotiation history as a vertical timeline of status rows. The first data row is
 * highlighted and the last one hides its connecting lines. Each row shows a status label mapped
 * from verifyStatus and a time taken from cTime.
 */
package com.peldetec.yuanzi.module.returngoods

import com.lorrovia.data.app.NegotiateBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NegotiateAdapter :
    BaseQuickAdapter<NegotiateBean.AppHistoriesBean, BaseViewHolder>(R.layout.item_express_info) {
    override fun convert(holder: BaseViewHolder, item: NegotiateBean.AppHistoriesBean) {
        //根据状态设置不同样式
        if (holder.adapterPosition - headerLayoutCount == 0) {
            holder.setTextColor(
                R.id.accept_station_tv, context.resources.getColor(
                    com.lorrovia.resource.R.color.color_ff7800
                )
            ).setImageResource(
                R.id.dot_iv, R.mipmap.dot_express_cur
            )
        } else {
            holder.setTextColor(
                R.id.accept_station_tv, context.resources.getColor(
                    com.lorrovia.resource.R.color.color_999999
                )
            ).setImageResource(R.id.dot_iv, R.mipmap.dot_black)
        }
        //判断是否是最后一条
        if (holder.adapterPosition - headerLayoutCount == data.size - 1) {
            holder.setGone(R.id.time_line_view, true)
            holder.setGone(R.id.divider_line_view, true)
        } else {
            holder.setVisible(R.id.time_line_view, true)
            holder.setVisible(R.id.divider_line_view, true)
        }
        //设置数据
        holder.setText(R.id.accept_station_tv, getStatus(item))
            .setText(R.id.accept_time_tv, item.cTime?.replace("T", " "))
    }

    /**
     * Only the string codes "1" to "8" and "11" have labels; any other value, including null, gets
     * the fallback label.
     */
    private fun getStatus(bean: NegotiateBean.AppHistoriesBean): String {
        return when (bean.verifyStatus) {
            "1" -> "等待处理"
            "2" -> "商家同意"
            "3" -> "买家寄件"
            "4" -> "商家发货"
            "5" -> "审核拒绝"
            "6" -> "撤销"
            "7" -> "买家收货，完成换货"
            "8" -> "商家收货"
            "11" -> "买家修改申请"
            else -> "未知操作"
        }
    }
}
