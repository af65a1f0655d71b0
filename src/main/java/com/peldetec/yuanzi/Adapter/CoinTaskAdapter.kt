/*
 * Binds coin-task entries into three row layouts, picked by each item's view type. Type 0 shows
 * only an icon and a title. Types 1 and 2 share setItemContent for the title, description, action
 * button and badges. Type 2 also adds a progress bar with a current/goal counter.
 */
package com.peldetec.yuanzi.Adapter

import android.widget.ProgressBar
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.game.bean.TaskList

class CoinTaskAdapter(data: MutableList<TaskList.Task>) : BaseMultiItemQuickAdapter<TaskList.Task, BaseViewHolder>(data) {
    private var initSymbol = false

    /**
     * The keys 0, 1 and 2 must match the itemType values the Task items report; a type not
     * registered here has no layout.
     */
    init {
        addItemType(0, R.layout.item_getcoin_one)
        addItemType(1, R.layout.item_getcoin_two)
        addItemType(2, R.layout.item_getcoin_three)
    }

    override fun convert(holder: BaseViewHolder, item: TaskList.Task) {
        when (holder.itemViewType) {
            0 -> {
                holder.setImageResource(R.id.ic_item_getcoin, item.iconResId)
                holder.setText(R.id.tv_title, item.taskName)
                // Only the one task name compared here shows tv_desc, and only then is its text
                // replaced; every other type-0 row keeps it hidden.
                holder.setVisible(R.id.tv_desc, item.taskName == "助力专区" )
                if (item.taskName == "助力专区"){
                    holder.setText(R.id.tv_desc,"助力详情")
                }
            }
            1 -> setItemContent(holder, item)
            2-> {
                setItemContent(holder, item)
                val progressBar = holder.getView(R.id.item_pro) as ProgressBar
                // Float division keeps small ratios from collapsing to 0: currentTimes 1 and
                // goalTimes 3 give 1f/3*100 = 33.3, truncated to 33.
                progressBar.progress = (item.currentTimes.toFloat() / item.goalTimes * 100).toInt()
                holder.setText(R.id.tv_item_pro,"${item.currentTimes}/${item.goalTimes}")
            }
        }
    }


    private fun setItemContent(helper: BaseViewHolder, item: TaskList.Task) {
        helper.setText(R.id.tv_title, item.taskName)
            .setText(R.id.tv_detial, item.taskDesc)
            .setText(R.id.tv_intent, item.buttonDesc)
            .setEnabled(R.id.tv_intent, item.buttonStatus != 3)
            .setVisible(R.id.tv_circle, item.redPot==1)
        if (item.awardType==1){
            // A null awardNum counts as 0; the float is truncated, so 2.7 becomes 2, and the
            // activity label shows only when the result is above 0.
            val value = (item.awardNum?.toFloat()?:0f).toInt()
            helper.setVisible(R.id.tv_huoyuedu,value > 0)
                .setText(R.id.tv_huoyuedu,"活跃 +${value}")
        }
        if (item.taskId==3 && !initSymbol){
            initSymbol = true
        }
    }
}
