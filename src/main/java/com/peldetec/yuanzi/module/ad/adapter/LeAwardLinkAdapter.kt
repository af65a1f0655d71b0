/*
 * Renders daily welfare tasks as rows with a title, a reward amount and an action button whose
 * text, background and enabled state follow the task's award, completion and countdown fields. A
 * full bind sets every field. A bind whose first payload is REFRESH_ITEM_TEXT redraws only the
 * button. This lets a changing countdown be shown without rebinding the title and amount. Both
 * paths share refreshItemSureText.
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.widget.TextView
import com.lorrovia.data.ad.LeWelfareDaily
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.utils.DateUtils
import com.evvefen.sdk.utils.ShapeUtil
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.utils.toMultipliedString

class LeAwardLinkAdapter : BaseQuickAdapter<LeWelfareDaily, BaseViewHolder>(R.layout.item_award_link_task, null) {


    companion object {
        /**
         * Payload value that makes the payload convert redraw only the button.
         */
        const val REFRESH_ITEM_TEXT = 1
    }

    override fun convert(holder: BaseViewHolder, item: LeWelfareDaily, payloads: List<Any>) {
        // Only the first payload is checked; an empty list or any other first payload leaves the
        // row untouched.
        when (payloads.getOrNull(0)) {
            REFRESH_ITEM_TEXT -> {
                refreshItemSureText(holder, item)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: LeWelfareDaily) {
        holder.setText(R.id.tv_title, item.welfareDailyName)
            .setText(R.id.tv_count, toMultipliedString(item.welfareAmount))
        refreshItemSureText(holder, item)
    }

    /**
     * isAward other than 0 gives the grey completed state. Otherwise completionCount chooses
     * between the go_complete text and a "done/total" count, and a positive countDownTime then
     * overrides both with a disabled timer. For example, isAward 0, completionCount 2, count 5 and
     * countDownTime 0 show "2/5" enabled; the same with countDownTime 90 shows a disabled timer.
     */
    private fun refreshItemSureText(helper: BaseViewHolder, item: LeWelfareDaily?) {
        // A null item leaves the button exactly as it was.
        if (item != null) {
            val view = helper.getView<TextView>(R.id.tv_sure_for_daily_tasks)
            // Starting disabled means each branch below sets the state from the current item and
            // not from a recycled row.
            view.isEnabled = false
            if (item.isAward == 0) {
                if (item.completionCount == 0) {
                    view.isEnabled = true
                    view.background = ShapeUtil.getShapeDrawable(com.sydator.wangzhuan.common.R.color.color_ff6f4d, com.sydator.wangzhuan.common.R.color.color_fc1849, null, null, null, com.lorrovia.resource.R.dimen.qb_px_100, null, null, null, null)
                    helper.setText(R.id.tv_sure_for_daily_tasks, getString(R.string.go_complete))
                } else {
                    view.isEnabled = true
                    view.background = ShapeUtil.getShapeDrawable(com.sydator.wangzhuan.common.R.color.color_ff6f4d, com.sydator.wangzhuan.common.R.color.color_fc1849, null, null, null, com.lorrovia.resource.R.dimen.qb_px_100, null, null, null, null)
                    helper.setText(R.id.tv_sure_for_daily_tasks, "${item.completionCount}/${item.count}")
                }

                if (item.countDownTime > 0) {
                    view.isEnabled = false
                    view.background = ShapeUtil.getShapeDrawable(com.sydator.wangzhuan.common.R.color.color_ff6f4d, com.sydator.wangzhuan.common.R.color.color_fc1849, null, null, null, com.lorrovia.resource.R.dimen.qb_px_100, null, null, null, null)
                    // countDownTime is multiplied by 1000 before formatting, so 90 is passed to
                    // stringForTimeMs as 90000.
                    helper.setText(R.id.tv_sure_for_daily_tasks, DateUtils.stringForTimeMs(item.countDownTime * 1000).toString())
                }
            } else {
                view.isEnabled = false
                view.background = ShapeUtil.getShapeDrawable(null, null, com.lorrovia.resource.R.color.color_DFDFDF, null, null, com.lorrovia.resource.R.dimen.qb_px_100, null, null, null, null)
                helper.setText(R.id.tv_sure_for_daily_tasks, getString(R.string.le_completed))
            }
        }
    }
}
