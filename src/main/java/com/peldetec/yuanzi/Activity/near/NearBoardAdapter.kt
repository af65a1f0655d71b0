/*
 * Binds each message-board entry into one row. A row is either a user message with an inline reply
 * box (msgType 1) or a system request with accept and refuse buttons (msgType 2). Replies from
 * item.respMsgs go to a fresh NearContentAdapter in the row's nested RecyclerView. User actions go
 * to the one NearBoardListener given to setListener, with button and row taps first checked by
 * ViewUtils.isFastDoubleClick(500). Set the listener before rows bind, because nested adapters
 * receive it only at bind time.
 */
package com.peldetec.yuanzi.Activity.near

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.app.near.NearMessage
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class NearBoardAdapter: BaseQuickAdapter<NearMessage, BaseViewHolder>(R.layout.item_near_msg_board), LoadMoreModule {
    /**
     * Null until setListener runs; every callback uses a safe call, so events before then are
     * dropped.
     */
    private var listener: NearBoardListener? = null

    override fun convert(holder: BaseViewHolder, item: NearMessage) {
        holder.setText(R.id.tv_near_msg_time1, item.addTime)
        holder.setText(R.id.tv_near_board_msg1, item.content)
        holder.getView<View>(R.id.iv_near_board_setting).setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                listener?.setting(item.id, item.uid, it as ImageView)
            }
        }

        // Only msgType 1 and 2 are handled; any other value leaves the input box and system panel
        // with whatever visibility the recycled view last had.
        when (item.msgType) {
            1 -> {
                holder.getView<EditText>(R.id.et_near_board_msg1).visibility = View.VISIBLE
                holder.getView<ConstraintLayout>(R.id.cl_near_board_system).visibility = View.GONE
                holder.setText(R.id.tv_near_msg_name1, item.friendName)
                Glide.with(context).load(item.friendHead).into(holder.getView<ImageView>(R.id.iv_near_msg_header1))

                // On the keyboard's send action the text goes to send with this entry's id and the
                // box is cleared; returning false lets the editor continue its default handling.
                holder.getView<EditText>(R.id.et_near_board_msg1).setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        listener?.send(item.id, v.text.toString())
                        v.setText("")
                    }
                    false
                }

                // Focus gain, focus loss and a click all report this entry's id and the EditText
                // to setMid.
                holder.getView<EditText>(R.id.et_near_board_msg1).run {
                    setOnFocusChangeListener { _, _ -> listener?.setMid(item.id, this) }
                    setOnClickListener { v -> listener?.setMid(item.id, v as TextView) }
                }
            }

            2 -> {
                holder.getView<ConstraintLayout>(R.id.cl_near_board_system).visibility = View.VISIBLE
                holder.getView<EditText>(R.id.et_near_board_msg1).visibility = View.GONE

                holder.setText(R.id.tv_near_msg_name1, "系统消息")
                Glide.with(context).load(com.peldetec.yuanzi.module.common.R.mipmap.ic_notifaction)
                    .into(holder.getView<ImageView>(R.id.iv_near_msg_header1))
                // Status 0 shows accept and refuse and hides the result label; any other status
                // reverses that.
                holder.setGone(R.id.tv_near_board_accept, item.status != 0)
                holder.setGone(R.id.tv_near_board_refuse, item.status != 0)
                holder.setGone(R.id.tv_near_board_operate, item.status == 0)
                // Only status 1 gets the accepted label; every other nonzero status shows the
                // refused one, and for status 0 the label is hidden anyway.
                val txt = if (item.status == 1) "已接受" else "已拒绝"
                holder.setText(R.id.tv_near_board_operate, txt)

                // Accept sends 1 and refuse sends 0, both passing item.fid as the second argument
                // rather than item.uid.
                holder.getView<View>(R.id.tv_near_board_accept).setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        listener?.operate(item.id, item.fid, 1)
                    }
                }
                holder.getView<View>(R.id.tv_near_board_refuse).setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        listener?.operate(item.id, item.fid, 0)
                    }
                }
            }
        }

        if (item.respMsgs.isNotEmpty()) {
            holder.getView<RecyclerView>(R.id.rv_near_board1).run {
                val adapter = NearContentAdapter()
                val targets = ArrayList<NearMessage>()
                val replies = item.respMsgs.toMutableList()
                if (item.msgType == 1) {
                    // reverse() reorders a copy of item.respMsgs, and only for msgType 1.
                    replies.reverse()
                }
                // With more than three replies the list becomes a synthetic row built from the
                // fixed label, item.id and item.uid, then the first three replies; five replies
                // give four rows: that row plus replies[0..2].
                if (replies.size > 3) {
                    targets.add(NearMessage("", "", "", "查看全部", item.id, "", item.uid))
                    targets.add(replies[0])
                    targets.add(replies[1])
                    targets.add(replies[2])
                    adapter.setNewData(targets)
                } else {
                    adapter.setNewData(replies)
                }

                // The nested adapter gets the listener only if one is already set when this row
                // binds.
                listener?.let { adapter.setListener(it, item.id, item.uid) }
                setAdapter(adapter)
            }
        } else {
            // An empty adapter is still set so a recycled row stops showing another entry's
            // replies.
            holder.getView<RecyclerView>(R.id.rv_near_board1).run {
                setAdapter(NearContentAdapter().apply { setNewData(ArrayList()) })
            }
        }

        holder.itemView.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                listener?.goDetail(item.id, item.uid)
            }
        }
    }

    fun setListener(listener: NearBoardListener) {
        this.listener = listener
    }

    interface NearBoardListener {
        fun goTargetMain(id: String)
        fun goDetail(id: String, uid: String)
        fun send(mId: String, content: String)
        fun operate(id: String, uid: String, accept: Int)
        fun setMid(mid: String, tv: TextView)
        fun setting(id: String, uid: String, view: ImageView)
    }
}
