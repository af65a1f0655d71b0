/*
 * Lists lucky-draw winners with a masked mobile number, the note count and the per-note prize.
 */
package com.peldetec.yuanzi.module.mall.adapter

import com.lorrovia.data.mall.LuckyDrawDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.R
import java.text.DecimalFormat

class WinnerAdapter : BaseQuickAdapter<LuckyDrawDataBean.LuckyNameListBean, BaseViewHolder>(R.layout.item_lucky_winner, null) {
    private val mFormatter = DecimalFormat("0.000")
    override fun convert(holder: BaseViewHolder, item: LuckyDrawDataBean.LuckyNameListBean) {
        // Characters 3 to 6 are masked, so "12345678901" shows as "123****8901".
        holder.setText(R.id.tv_phone, StringBuilder(item.userMobile).replace(3, 7, "****"))
                .setText(R.id.tv_bets_num, "${item.noteNum}")
                .setText(R.id.tv_each_prize, mFormatter.format(toMultipliedString(item.getNoteGivenAtoshi).toDouble()))
    }
}
