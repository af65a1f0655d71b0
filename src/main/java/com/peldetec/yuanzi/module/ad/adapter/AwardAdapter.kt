/*
 * Binds award-hall rows to five layouts keyed by view type 0 to 4. Type 0 is a section header
 * whose image is picked by matching the title against three string resources. Types 1, 2 and 4
 * share one text binding, a button background set by isClickable and a "new" marker controlled by
 * stored preference flags; type 4 also gives its CountdownTextView its row position. Type 3 shows
 * only the title and the button, always on the red background.
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.view.View
import android.widget.TextView
import com.lorrovia.data.ad.AwardHallNewData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.utils.PrefTool2
import com.peldetec.yuanzi.module.common.widget.CountdownTextView

/**
 * The given list is handed to the base as its initial data.
 */
class AwardAdapter(data: MutableList<AwardHallNewData>): BaseMultiItemQuickAdapter<AwardHallNewData, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.item_new_award_hall_title)
        addItemType(1, R.layout.item_new_award_hall)
        addItemType(2, R.layout.item_award_hall_alipay)
        addItemType(3, R.layout.item_award_hall_read)
        addItemType(4, R.layout.item_new_award_hall_time)
    }

    override fun convert(holder: BaseViewHolder, item: AwardHallNewData) {
        when (holder.itemViewType) {
            // A title that matches none of the three strings leaves iv_title as it already was.
            0 ->
                when (item.title) {
                    context.getString(R.string.every_day_award) -> {
                        holder.setImageResource(R.id.iv_title, R.mipmap.every_day_award)
                    }
                    context.getString(R.string.every_order_award) -> {
                        holder.setImageResource(R.id.iv_title, R.mipmap.every_order_award)
                    }
                    context.getString(R.string.every_read_award) -> {
                        holder.setImageResource(R.id.iv_title, R.mipmap.every_read_award)
                    }
                }
            1, 2, 4 -> {
                if (holder.itemViewType == 4) {
                    val countdownTextView = holder.getView<CountdownTextView>(R.id.btn_intent)
                    // The countdown view is given the layout position at bind time.
                    countdownTextView.setPosition(holder.layoutPosition)
                }
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.btn_intent, item.intent)
                holder.setText(R.id.award_num, item.awardnum)
                holder.setText(R.id.tv_award_jieshi, item.jieshi)

                if (item.isClickable) {
                    holder.getView<TextView>(R.id.btn_intent).setBackgroundResource(com.peldetec.yuanzi.module.common.R.drawable.btn_red_chang_color_round)
                } else {
                    holder.getView<TextView>(R.id.btn_intent).setBackgroundResource(com.peldetec.yuanzi.module.common.R.drawable.btn_gray_round_solid)
                }

                // The marker is hidden first so rows with any other title never show it; the three
                // title checks below may show it again.
                val award_new = holder.getView<View>(R.id.award_new)
                award_new?.visibility = View.GONE
                // The marker shows while the flag is false, which is also the default when it was
                // never stored, and hides once it is true.
                if (item.title == "领取美团天天神券") {
                    val mAwardWZL15 = PrefTool2.getBoolean("AwardWZL15", false)
                    if (!mAwardWZL15) {
                        holder.setGone(R.id.award_new, false)
                    } else {
                        holder.setGone(R.id.award_new, true)
                    }

                }
                // Same marker rule as above, driven by a different preference key.
                if (item.title == "点击图文广告领积分") {
                    val mAwardWZLVedio = PrefTool2.getBoolean("AwardWZL12", false)
                    if (!mAwardWZLVedio) {
                        holder.setGone(R.id.award_new, false)
                    } else {
                        holder.setGone(R.id.award_new, true)
                    }
                }
                // Same marker rule again, with its own preference key.
                if (item.title == "原宇宙商城天气预报") {
                    val mAwardWZLVedio = PrefTool2.getBoolean("AwardWZL17", false)
                    if (!mAwardWZLVedio) {
                        holder.setGone(R.id.award_new, false)
                    } else {
                        holder.setGone(R.id.award_new, true)
                    }
                }
            }
            // No award number or explanation is bound here, and the button background does not
            // depend on isClickable.
            3 -> {
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.btn_intent, item.intent)
                holder.getView<TextView>(R.id.btn_intent).setBackgroundResource(com.peldetec.yuanzi.module.common.R.drawable.btn_red_chang_color_round)
            }
        }
    }
}
