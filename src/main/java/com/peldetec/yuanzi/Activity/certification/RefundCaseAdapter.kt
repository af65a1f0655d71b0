/*
 * Lists refund causes in a RecyclerView and lets the user choose exactly one. The choice is kept
 * in each item's isChoose flag, not in the adapter. A tap clears the flag on every chosen item,
 * sets it on the tapped one and refreshes only the rows that changed.
 */
package com.peldetec.yuanzi.Activity.certification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.inter.R
import com.peldetec.yuanzi.Bean.RefundCause

class RefundCaseAdapter(val context: Context, val mList: List<RefundCause>) : RecyclerView.Adapter<RefundCaseAdapter.NormalViewHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_real_name_refun_cause, parent, false)
        return NormalViewHolder(view)
    }

    override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
        val model = mList[position]
        // Row text comes from the item's datalis field.
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = model.datalis

        // The selected state of the row container shows whether this item is currently chosen.
        holder.itemView.findViewById<View>(R.id.ll_parent).isSelected = model.isChoose
        holder.itemView.findViewById<View>(R.id.ll_parent).setOnClickListener {
            // Clears every earlier choice before marking the new one, so at most one item stays
            // chosen even if the list began with several flagged.
            for ((index, item) in mList.withIndex()){
                if (item?.isChoose == true) {
                    item.isChoose = false
                    notifyItemChanged(index)
                }
            }

            model?.isChoose = true
            // Uses the position captured at bind time, so it assumes the list has not changed
            // since this row was bound.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class NormalViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
}
