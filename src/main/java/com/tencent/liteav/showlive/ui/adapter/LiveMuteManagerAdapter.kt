/*
 * Binds rows of the mute management list. Each row shows its 1-based position, the user name or
 * "--", and exactly one of the mute or remove-mute buttons, chosen by whether LiveMuteManager
 * reports that user muted in the item's room.
 */
package com.tencent.liteav.showlive.ui.adapter

import com.lorrovia.data.live.LiveMuteUserBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.presenters.LiveMuteManager

class LiveMuteManagerAdapter() : BaseQuickAdapter<LiveMuteUserBean, BaseViewHolder> (layoutResId = R.layout.item_live_mute_manager_layout ){
    override fun convert(holder: BaseViewHolder, item: LiveMuteUserBean) {
        // layoutPosition 0 is shown as "1".
        holder.setText(R.id.tv_number, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.tv_user_name, item.userName ?: "--")
        // Mute state is read again on every bind, so refreshing an item updates its buttons.
        if (!LiveMuteManager.instance.isMute(item.roomId, item.userId)) {
            holder.setVisible(R.id.tv_mute_btn,true)
            holder.setVisible(R.id.tv_remove_mute,false)
        } else {
            holder.setVisible(R.id.tv_mute_btn,false)
            holder.setVisible(R.id.tv_remove_mute,true)
        }
    }
}
