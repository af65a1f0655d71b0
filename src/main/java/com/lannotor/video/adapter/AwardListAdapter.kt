/*
 * Fills item_award_list rows for award entries with a head image, user name, rank and a count
 * text. LoadMoreModule from the adapter library lets the list page in more rows.
 */
package com.lannotor.video.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannotor.video.R
import com.lannotor.video.bean.LiveAwardListBean
import com.lannotor.video.expand.getString
import com.lannotor.video.util.liveGlideImage2

class AwardListAdapter : BaseQuickAdapter<LiveAwardListBean.PageInfoBean.ListBean, BaseViewHolder>(R.layout.item_award_list),
    LoadMoreModule {



    override fun convert(helper: BaseViewHolder, item: LiveAwardListBean.PageInfoBean.ListBean) {
        val view :ImageView = helper.getView(R.id.iv_head)
        liveGlideImage2(item?.userHead,view)
        helper.setText(R.id.tv_nickname,item?.userName)
        helper.setText(R.id.tv_number,item?.rank)
        // A null numStr becomes an empty string, so the row then shows only the gsnid_oolc
        // resource text.
        helper.setText(R.id.tv_get_like_number, "${item?.numStr?:""}${getString(R.string.gsnid_oolc)}")
    }



}
