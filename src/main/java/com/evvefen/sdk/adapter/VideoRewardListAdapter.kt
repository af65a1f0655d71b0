/*
 * Binds reward records as numbered load-more rows showing avatar, name, time, amount and gift
 * description.
 */
package com.evvefen.sdk.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.VideoRewardListBean
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.utils.glideImage2

class VideoRewardListAdapter:BaseQuickAdapter<VideoRewardListBean.PageInfoBean.ListBean,BaseViewHolder>(R.layout.ls_video_item_reward_info),LoadMoreModule{
    override fun convert(helper: BaseViewHolder, item: VideoRewardListBean.PageInfoBean.ListBean) {

        // The number shown is one-based, so adapter position 0 displays "1".
        helper.setText(R.id.tv_serial_num,(helper.adapterPosition+1).toString())

        helper.setText(R.id.tv_nick_name, item.nicknameOrRemark)

        helper.setText(R.id.tv_time, item.editTime)

        // The amount gets a leading plus and a suffix string; for example, amount "5" shows "+5"
        // followed by the suffix.
        helper.setText(R.id.tv_csnio_count, "+" + item.amount + getString(R.string.gsnid_oolc))

        helper.setText(R.id.tv_gift_name, item.desc)

        glideImage2(item.userHead,helper.getView<ImageView>(R.id.iv_head))

        // The divider is hidden only when the position equals the last data index; for example,
        // position 4 of five items.
        helper.setGone(R.id.view_line,helper.adapterPosition==this.data.size-1)

    }
}
