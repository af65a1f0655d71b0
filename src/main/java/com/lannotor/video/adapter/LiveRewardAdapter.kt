/*
 * Binds reward gifts into a list where one row, chosen by currentSelectIndex, gets a bordered,
 * filled background and shows only the amount, while every other row shows name and amount with no
 * background. Each row loads the gift image whatever its state. Changing the index alone does not
 * redraw anything, so rows must be rebound to show the new selection.
 */
package com.lannotor.video.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannotor.video.R
import com.lannotor.video.bean.RewardGiftBean
import com.lannotor.video.expand.getString
import com.lannotor.video.util.ShapeUtil
import com.lannotor.video.util.liveGlideImage2

class LiveRewardAdapter : BaseQuickAdapter<RewardGiftBean, BaseViewHolder>(R.layout.item_live_reward_for_animation, null) {

    //当前选中礼物的 index
    var currentSelectIndex: Int = 0

    override fun convert(helper: BaseViewHolder, item: RewardGiftBean) {
        val layoutPosition = helper.layoutPosition
        // Selection is compared with the holder's layout position, so the default index 0 selects
        // the first row.
        if (currentSelectIndex == layoutPosition) {
            helper.getView<View>(R.id.group_select).visibility = View.VISIBLE
            helper.getView<View>(R.id.group_not_select).visibility = View.INVISIBLE
            helper.getView<View>(R.id.container).background = ShapeUtil.getShapeDrawable(
                    strokeWidth = R.dimen.qb_px_1,
                    strokeColor = R.color.color_FE2B54,
                    solidColor = R.color.color_FFF4F6,
                    cornerRadius = R.dimen.qb_px_10,
            )
            // A null amount turns into the literal text null followed by the suffix, because a
            // nullable string is joined with plus.
            helper.setText(R.id.tv_reward_count, item?.amount + getString(R.string.gsnid_oolc))
        } else {
            helper.getView<View>(R.id.group_select).visibility = View.INVISIBLE
            helper.getView<View>(R.id.group_not_select).visibility = View.VISIBLE
            // The background is reset because a recycled holder may still hold the selected shape.
            helper.getView<View>(R.id.container).background = null

            helper.setText(R.id.tv_reward_name, item?.name)
                    .setText(R.id.tv_show_reward_name_bottom_name, item?.amount + getString(R.string.gsnid_oolc))
        }
        liveGlideImage2(item?.imgUrl, helper.getView<ImageView>(R.id.iv_csnio))
    }

}
