/*
 * Binds a user's lucky-number entries to rows showing a title line, three drawn numbers, the stake
 * count, the total coins and the creation time. Every numeric text view gets the heijianti
 * typeface from FontChangeHelper. createTime is expected in a "yyyy-MM-dd T time" form, and the
 * title and time text are derived from it.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.util.Log
import com.lorrovia.data.mall.LuckyDrawDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.helper.FontChangeHelper
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.R
import android.widget.TextView
import java.text.DecimalFormat

class MySelectNumberAdapter : BaseQuickAdapter<LuckyDrawDataBean.luckyNoForUserListBean, BaseViewHolder>(
    R.layout.item_my_select_success
) {

    private val mFormatter = DecimalFormat("0.000")

    override fun convert(
        holder: BaseViewHolder,
        item: LuckyDrawDataBean.luckyNoForUserListBean
    ) {
        holder.getView<TextView>(R.id.tv_number_1).typeface = FontChangeHelper.instance().heijianti
        holder.getView<TextView>(R.id.tv_number_2).typeface = FontChangeHelper.instance().heijianti
        holder.getView<TextView>(R.id.tv_number_3).typeface = FontChangeHelper.instance().heijianti
        holder.getView<TextView>(R.id.tv_my_bats).typeface = FontChangeHelper.instance().heijianti
        holder.getView<TextView>(R.id.tv_total_atoshi_num).typeface =
            FontChangeHelper.instance().heijianti
        holder.getView<TextView>(R.id.tv_select_time).typeface =
            FontChangeHelper.instance().heijianti
        // The final title is the lucky_number_time format filled with luckyNoId, then a space and
        // "MM.dd" taken from the date part. A createTime without at least two hyphens before the
        // "T" makes the split indexing throw.
        val creatTime = item.createTime
        var dateStr = creatTime.split("T")[0]
        var week = context.getString(R.string.lucky_number_time)
        dateStr = String.format(week, item.luckyNoId)
        val month = (creatTime.split("T")[0]).split("-")[1]
        val day = (creatTime.split("T")[0]).split("-")[2]
        dateStr = "$dateStr $month.$day"
        // A non-null week is appended in parentheses after the month and day.
        if (item.week != null) dateStr += if (item.week != null) " (${item.week})" else ""
        Log.e("MySelectNumberAdapter", " luckyNoId == ${item.luckyNoId}")
        // The total coins equal payNoteGivenAtoshi times noteNum before formatting. For example,
        // 10 per note over 3 notes gives 30, which goes through toMultipliedString into the
        // lucky_atoshi format. The time text is createTime with the "T" replaced by a space.
        holder.setText(R.id.tv_date, dateStr)
            .setText(R.id.tv_number_1, item.luckyNumber1.toString())
            .setText(R.id.tv_number_2, item.luckyNumber2.toString())
            .setText(R.id.tv_number_3, item.luckyNumber3.toString())
            .setText(R.id.tv_my_bats, item.noteNum.toString())
            .setText(
                R.id.tv_total_atoshi_num,
                String.format(
                    context.getString(R.string.lucky_atoshi),
                    toMultipliedString(item.payNoteGivenAtoshi * item.noteNum)
                )
            )
            .setText(R.id.tv_select_time, item.createTime.replace("T", " "))
    }

}
