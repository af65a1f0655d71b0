/*
 * Binds deduction options. Each row shows deductionText and a checkbox whose checked state is set
 * from the item's select flag on every bind, so a recycled row reflects this item's flag.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.widget.CheckBox
import com.lorrovia.data.mall.DKAmount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

class DKListAdapter : BaseQuickAdapter<DKAmount.Deduction, BaseViewHolder>(R.layout.item_dk_amount) {
    override fun convert(holder: BaseViewHolder, item: DKAmount.Deduction) {
        holder.setText(R.id.tv_dk_text, item.deductionText)
        holder.getView<CheckBox>(R.id.cb).setChecked(item.select)
    }


}
