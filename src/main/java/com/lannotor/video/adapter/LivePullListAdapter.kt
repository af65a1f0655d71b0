/*
 * Declares an adapter over live broadcast entries with the item_live_pull row layout and an
 * optional activity; its convert only prints a line to standard output and sets no view in the
 * row.
 */
package com.lannotor.video.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannotor.video.R
import com.lannotor.video.bean.LiveListBean

class LivePullListAdapter(var activity: Activity?) :
    BaseQuickAdapter<LiveListBean.LiveBroadcastPageInfoBean.ListBean, BaseViewHolder>(R.layout.item_live_pull) {

    private var mLiveId: String? = null





    override fun convert(helper: BaseViewHolder, item: LiveListBean.LiveBroadcastPageInfoBean.ListBean) {
        System.out.println("tester------------convert")
    }

}
