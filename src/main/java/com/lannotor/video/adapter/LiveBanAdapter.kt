/*
 * Renders ban rows whose label depends on a flag set through setBanStatus, and hides the divider
 * under the last row.
 */
package com.lannotor.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannotor.video.R
import com.lannotor.video.bean.LiveBanBean
import com.lannotor.video.expand.getString

class LiveBanAdapter : BaseQuickAdapter<LiveBanBean.ListBean, BaseViewHolder>(R.layout.item_live_ban) {

    /**
     * Null and false both give the confirm-ban label followed by the item title; only true gives
     * the cancel label. Setting it does not rebind rows already shown.
     */
    private var isBanStatus  :Boolean ?= null

    override fun convert(helper: BaseViewHolder, item: LiveBanBean.ListBean) {
        if(isBanStatus == true){
            helper.setText(R.id.tv_ban,getString(R.string.module_live_cancel_ban))
        }else{
            helper.setText(R.id.tv_ban,"${getString(R.string.live_module_sure_ban)} ${item?.title}")
        }
        // With 5 items, position 4 hides view_line. The else branch is needed because a recycled
        // holder keeps a GONE divider from an earlier bind.
        if(helper.layoutPosition == data.size-1){
            helper.getView<View>(R.id.view_line).visibility = View.GONE
        }else{
            helper.getView<View>(R.id.view_line).visibility = View.VISIBLE
        }
    }

    fun setBanStatus(isBan:Boolean){
        this.isBanStatus = isBan
    }


}
