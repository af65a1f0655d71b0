/*
 * Binds each award entry to an item_live_award_top row by giving the entry's userHead and the
 * iv_head_award ImageView to liveGlideImage2; no other field of the entry is shown.
 */
package com.lannotor.video.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannotor.video.R
import com.lannotor.video.bean.LiveAwardListBean
import com.lannotor.video.util.liveGlideImage2

class AwardHeadAdapter : BaseQuickAdapter<LiveAwardListBean.PageInfoBean.ListBean, BaseViewHolder>(R.layout.item_live_award_top) {


    override fun convert(helper: BaseViewHolder, item: LiveAwardListBean.PageInfoBean.ListBean) {
        liveGlideImage2(item?.userHead,helper.getView<ImageView>(R.id.iv_head_award))
    }
}
