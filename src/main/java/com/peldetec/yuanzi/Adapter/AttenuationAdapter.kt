/*
 * Binds AttenuationItem rows: content fills the title, status picks its background, and showEyes
 * toggles an eye icon. The icon opens ARealAndConsume with the item's eyesType and the
 * adapter-wide time, which starts at the previous month until setCurrDate replaces it.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrovia.data.app.power.AttenuationItem
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.Activity.ARealAndConsume
import com.peldetec.yuanzi.module.common.utils.DateUtils

class AttenuationAdapter(layoutId: Int) : BaseQuickAdapter<AttenuationItem, BaseViewHolder>(layoutId) {

    var time: String

    init {
        // Builds a year-month string for the month before DateUtils.getMonth(): a month of 1 rolls
        // back to the prior year with -12, and a month of 5 gives the current year with -04,
        // padding single digits.
        this.time = if (DateUtils.getMonth() == 1) (DateUtils.getYear() - 1).toString() + "-12" else
            DateUtils.getYear().toString() + "-" + if ((DateUtils.getMonth() - 1) < 10) "0" + (DateUtils.getMonth()-1) else (DateUtils.getMonth()-1)
    }

    override fun convert(holder: BaseViewHolder, item: AttenuationItem) {
        holder.setText(R.id.tv_att_title, item.content)

        // Both branches set a background, so a recycled row never keeps the previous item's color;
        // any status other than 1 takes the second color.
        if (item.status == 1) {
            holder.getView<TextView>(R.id.tv_att_title)
                .setBackgroundColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_6B4398))
        } else {
            holder.getView<TextView>(R.id.tv_att_title)
                .setBackgroundColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_283361))
        }

        if (item.showEyes) {
            holder.setVisible(R.id.iv_att_eyes, true)
            // The listener reads time when tapped, so a later setCurrDate also applies to rows
            // already bound.
            holder.getView<View>(R.id.iv_att_eyes).setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        ARealAndConsume::class.java
                    ).putExtra("type", item.eyesType).putExtra("content", time)
                )
            }

        } else {
            holder.setGone(R.id.iv_att_eyes, true)
        }
    }

    fun setCurrDate(date: String) {
        this.time = date
    }
}
