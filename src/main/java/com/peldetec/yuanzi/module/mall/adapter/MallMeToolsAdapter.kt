/*
 * Shows each tool entry's name and icon resource, and forwards a tap on the entry's container to
 * the registered listener, with the entry's name as the only key.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.lorrovia.data.mall.MallMeToolsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

class MallMeToolsAdapter : BaseQuickAdapter<MallMeToolsBean, BaseViewHolder>(R.layout.item_mall_me_tools) {
    /**
     * Call setClickListener before any entry can be tapped. Reading this lateinit property while
     * it is unset throws an exception.
     */
    lateinit var clicklistener: MallMeToolsClicklistener

    override fun convert(holder: BaseViewHolder, item: MallMeToolsBean) {
        holder.setText(R.id.tv_mall_tools_name, item.name)
        holder.getView<ImageView>(R.id.iv_mall_tools).setImageResource(item.icon)
        holder.getView<LinearLayout>(R.id.ll_mall_tools).setOnClickListener {
            clicklistener.onClickListener(item.name)
        }
    }

    interface MallMeToolsClicklistener {
        fun onClickListener(name: String)
    }

    fun setClickListener(clicklistener: MallMeToolsClicklistener) {
        this.clicklistener = clicklistener
    }
}
