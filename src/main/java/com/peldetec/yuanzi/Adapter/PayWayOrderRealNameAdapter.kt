/*
 * Payment-method list for the real-name order screen that reuses the parent adapter's binding,
 * preselects an item and swaps the checkbox drawable.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context
import android.widget.CheckBox

import androidx.core.content.ContextCompat

import com.lorrovia.inter.R

class PayWayOrderRealNameAdapter(context: Context) : PayWayOrderAdapter(context) {
    override fun onBindDataViewHolder(holder: ViewHolder?, position: Int) {
        // 尚未选中时，默认选中第一个 flag 为 1 的项
        if (list[position].flag == 1 && checkPosition == -1) {
            checkPosition = position
        }
        // checkPosition is set before the parent binds, so that bind already sees the
        // preselection.
        super.onBindDataViewHolder(holder, position)
        holder?.cb?.buttonDrawable = ContextCompat.getDrawable(context, R.drawable.blue_checkbox_style)
    }
}
