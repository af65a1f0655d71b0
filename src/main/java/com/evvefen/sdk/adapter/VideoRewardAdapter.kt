/*
 * Binds reward gifts as selectable rows, where only the row whose layout position equals
 * currentSelectIndex shows the selected look. Both looks load the gift image and show the amount
 * followed by a suffix string.
 */
package com.evvefen.sdk.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.RewardGiftBean
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.utils.ShapeUtil
import com.evvefen.sdk.utils.glideImage2

class VideoRewardAdapter : BaseQuickAdapter<RewardGiftBean, BaseViewHolder>(R.layout.ls_video_item_video_reward_for_animation) {

    /**
     * Layout position of the selected gift, defaulting to the first. convert only reads it at bind
     * time, so after a change the old and new rows must be rebound for the highlight to move.
     */
    var currentSelectIndex = 0

    override fun convert(helper: BaseViewHolder, item: RewardGiftBean) {
        // Both branches set every view they touch, including a null background when unselected, so
        // recycled rows do not keep the highlight.
        if (currentSelectIndex == helper.layoutPosition){
            helper.getView<View>(R.id.group_select).visibility = View.VISIBLE
            helper.getView<View>(R.id.group_not_select).visibility = View.INVISIBLE
            helper.getView<View>(R.id.container).background =ShapeUtil.getShapeDrawable(
                solidColor= R.color.color_FFF4F6,
                strokeWidth = com.ui.adaptation.components.R.dimen.qb_px_1,
                strokeColor = R.color.color_FE2B54,
                cornerRadius = com.ui.adaptation.components.R.dimen.qb_px_10,
            )
            helper.setText(R.id.tv_reward_count, item.atoshiAmount + getString(R.string.gsnid_oolc_atos))
        }else{
            helper.getView<View>(R.id.group_select).visibility = View.INVISIBLE
            helper.getView<View>(R.id.group_not_select).visibility = View.VISIBLE
            helper.getView<View>(R.id.container).background=null
            helper.setText(R.id.tv_reward_name,item.name)
                .setText(R.id.tv_show_reward_name_bottom_name, item.atoshiAmount + getString(R.string.gsnid_oolc_atos))
        }

        glideImage2(item.imgUrl,helper.getView<ImageView>(R.id.iv_csnio))

    }
}
