/*
 * Shows a station's gun numbers as selectable chips. A tap first reports the gun number to the
 * listener set by setOnItemClick. clearSelect then marks only that entry and rebinds the whole
 * list. convert turns the isSelect flag into blue text and the "on" background, or grey text and
 * the "off" background. setItemDecoration adds top spacing above each row.
 */
package com.peldetec.yuanzi.Adapter.travel

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.app.travel.GasStationDetail
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GunNoAdapter : BaseQuickAdapter<GasStationDetail.GunNos, BaseViewHolder>(
    R.layout.item_gun_select,
    null
) {
    /**
     * Optional; when none is set, taps still update the selection.
     */
    private  var listener: OnItemClick? = null
    override fun convert(holder: BaseViewHolder, item: GasStationDetail.GunNos) {
        val tv = holder.getView<TextView>(R.id.tv_item)
        tv.text = item.gunNo
        if (item.isSelect){
            tv.setTextColor(ContextCompat.getColor(context,com.lorrovia.resource.R.color.color_007CF4))
            tv.background = ContextCompat.getDrawable(context,R.drawable.switch_gun_no_on)
        }else{
            tv.setTextColor(ContextCompat.getColor(context,com.lorrovia.resource.R.color.color_333333))
            tv.background = ContextCompat.getDrawable(context,R.drawable.switch_gun_no_off)
        }
        holder.itemView.setOnClickListener {
            // The listener runs before the selection changes, so at that moment the data still
            // holds the old isSelect flags.
            listener?.onItemClick(item.gunNo)
            clearSelect(item)
        }
    }
    /**
     * Each call adds another decoration, and RecyclerView adds their offsets together, so calling
     * it twice doubles the gap. The top offset is the qb_px_30 dimension truncated to an int. An
     * empty list gets no offset.
     */
    fun setItemDecoration(rv: RecyclerView){
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (data.size == 0) return
                outRect.top= context.getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_30).toInt()
            }
        })
    }
    /**
     * With no argument, every entry is deselected. With an item, only that one ends up selected.
     * notifyDataSetChanged redraws all rows because the earlier selection could be at any
     * position.
     */
    fun clearSelect(item: GasStationDetail.GunNos? = null){
        data.forEach {
            it.isSelect = false
        }
        item?.let {
            it.isSelect = true
        }
        notifyDataSetChanged()
    }
    fun setOnItemClick(listener: OnItemClick){
        this.listener = listener
    }
    interface OnItemClick{
        fun onItemClick(gunNo: String)
    }
}
