/*
 * Draws the sign-in calendar: each TravelSignBean supplies the day label and coin amount, and the
 * constructor's days count decides how many leading cells look signed. Signed cells get the
 * trasign background, white text and the signed-coin icon. Unsigned cells get the presign
 * background and a coin icon, except the seventh cell, which shows iv_sign_last instead.
 */
package com.peldetec.yuanzi.Adapter.travel

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.travel.TravelSignBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.global.globalContext

/**
 * Number of days already signed; 0 leaves every cell unsigned.
 */
class TravelSignAdapter(val days:Int) :
    BaseQuickAdapter<TravelSignBean, BaseViewHolder>(R.layout.item_travel_sign, null) {
    override fun convert(holder: BaseViewHolder, item: TravelSignBean) {
        holder.setText(R.id.travel_days, item.days)
        holder.setText(R.id.sign_coins, item.coins)

        // The cell at position p counts as signed when days >= p + 1. With days 3, positions 0 to
        // 2 are signed and positions 3 onward are not.
        if (days>=holder.position+1){
            holder.setBackgroundResource(R.id.cl_one,R.drawable.bg_item_trasign)
            holder.getView<ImageView>(R.id.travel_coins).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_signed_coin).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_sign_last).visibility = View.GONE
            holder.setTextColor(R.id.travel_days, ContextCompat.getColor(globalContext(), com.lorrovia.resource.R.color.color_ffffff))
            holder.setTextColor(R.id.sign_coins, ContextCompat.getColor(globalContext(), com.lorrovia.resource.R.color.color_ffffff))
        }else{
            holder.setBackgroundResource(R.id.cl_one,R.drawable.bg_item_presign)
            // Position 6 is the seventh cell. It shows the last-day icon only while unsigned; once
            // signed, it shows the signed coin like the other cells.
            if (holder.position==6){
                holder.getView<ImageView>(R.id.travel_coins).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_signed_coin).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_sign_last).visibility = View.VISIBLE
            }else{
                holder.getView<ImageView>(R.id.travel_coins).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_signed_coin).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_sign_last).visibility = View.GONE
            }
        }
    }
}
