/*
 * Shows the message list with two row layouts chosen by item.itemType: 1 for ordinary messages and
 * 2 for system requests. Both types show the unread indicator only when status is 0. Both pass
 * taps to the one NearMsgListener given to setListener, each tap first checked by
 * ViewUtils.isFastDoubleClick(500).
 */
package com.peldetec.yuanzi.Activity.near

import android.view.View
import android.widget.ImageView

import com.lorrovia.data.app.near.NearMessage
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class NearMsgListAdapter : BaseMultiItemQuickAdapter<NearMessage, BaseViewHolder>(), LoadMoreModule {
    private var listener: NearMsgListener? = null

    /**
     * Registers a layout for each itemType value that convert handles; the value is read from
     * NearMessage itself.
     */
    init {
        addItemType(1, R.layout.item_near_msg)
        addItemType(2, R.layout.item_near_msg_sys)
    }

    interface NearMsgListener {
        fun operate(id: String, uid: String, accept: Int)
        fun goMsgDetail(uId: String, mId: String)
    }

    override fun convert(holder: BaseViewHolder, item: NearMessage) {
        holder.setVisible(R.id.iv_near_msg_read, item.status == 0)

        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tv_near_msg_name, item.friendName)
                holder.setText(R.id.tv_near_msg_time, item.addTime)
                holder.setText(R.id.tv_near_msg_content, item.content)
                Glide.with(context).load(item.friendHead).into(holder.getView<ImageView>(R.id.iv_near_msg_header))

                // For ordinary rows only the inner cl_near_board_normal area opens the detail, not
                // the whole itemView.
                holder.getView<View>(R.id.cl_near_board_normal).setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        listener?.goMsgDetail(item.uid, item.mid)
                    }
                }
            }

            2 -> {
                // Status 0 shows accept and refuse and hides the handled label; any other status
                // shows only the label, whose text is not set here.
                holder.setGone(R.id.tv_near_msg_accept, item.status != 0)
                holder.setGone(R.id.tv_near_msg_refuse, item.status != 0)
                holder.setGone(R.id.tv_near_msg_handle, item.status == 0)
                holder.setText(R.id.tv_near_msg_name, "系统消息")
                Glide.with(context).load(com.peldetec.yuanzi.module.common.R.mipmap.ic_notifaction)
                    .into(holder.getView<ImageView>(R.id.iv_near_msg_header))
                holder.setText(R.id.tv_near_msg_content, item.content)

                // Accept reports 1 and refuse reports 2 for the same mid and uid; the board
                // adapter uses 0 for refusal instead.
                holder.getView<View>(R.id.tv_near_msg_accept).setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        listener?.operate(item.mid, item.uid, 1)
                    }
                }
                holder.getView<View>(R.id.tv_near_msg_refuse).setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        listener?.operate(item.mid, item.uid, 2)
                    }
                }
                // For system rows the whole row opens the detail, passing uid first and mid
                // second.
                holder.itemView.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        listener?.goMsgDetail(item.uid, item.mid)
                    }
                }
            }
        }
    }

    fun setListener(listener: NearMsgListener) {
        this.listener = listener
    }
}
