/*
 * Shows live rooms as swipeable rows with a cover, start time, push address and copy button, a
 * modify button, a status badge, and a delete action revealed by swiping. A ViewBinderHelper keyed
 * by roomId keeps each row's swipe state across recycling, and saveStates/restoreStates carry that
 * state through a Bundle. Modify and delete taps go to an optional OnLiveRoomListener, while
 * copying is handled here through the system clipboard.
 */
package com.peldetec.yuanzi.Adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.LiveRoomBean
import com.lorrovia.data.app.LiveRoomStatus
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.view.swipeRevealView.ViewBinderHelper

class LiveRoomAdapter : BaseQuickAdapter<LiveRoomBean, BaseViewHolder>(R.layout.item_live_room), LoadMoreModule {
    private var listener: OnLiveRoomListener? = null
    /**
     * One helper serves all rows, keyed by roomId strings, so rows with equal roomId share swipe
     * state.
     */
    private val binderHelper = ViewBinderHelper()

    override fun convert(holder: BaseViewHolder, item: LiveRoomBean) {
        // Binding by roomId rather than position lets the helper match swipe state to the room,
        // not the recycled view.
        binderHelper.bind(holder.getView(R.id.swipe_layout_live_room), item.roomId.toString())
        val options1 = RequestOptions().transform(RoundedCorners(20))
        Glide.with(context)
            .load(item.liveImgUrl)
            .apply(options1)
            .into(holder.getView<ImageView>(R.id.img_live_room_cover))
        holder.setText(R.id.tv_start_live_time, "开播时间：" + item.startTimeStr);

        holder.getView<ImageButton>(R.id.btn_copy_live_address).setOnClickListener {
            // Copying is refused only when statusEnum is COMPLETED; any other state copies
            // livePushUrl.
            if (item.statusEnum != LiveRoomStatus.COMPLETED) {
                copyToClipboard(context, item.livePushUrl)
            } else {
                ToastUtils.showToast("直播已结束, 不可复制")
            }

        }
        holder.setText(R.id.tv_live_address, item.livePushUrl)
        // 修改直播间
        if (item.status == 1 || item.status == 2) {
            holder.getView<Button>(R.id.btn_modify_live_room).isEnabled = true
            holder.getView<Button>(R.id.btn_modify_live_room).background = ContextCompat.getDrawable(context, R.drawable.bg_modify_live_room_info_btn)
        } else {
            holder.getView<Button>(R.id.btn_modify_live_room).isEnabled = false
            holder.getView<Button>(R.id.btn_modify_live_room).background = ContextCompat.getDrawable(context, R.drawable.bg_modify_live_room_info_enable_btn)
        }

        holder.getView<Button>(R.id.btn_modify_live_room).setOnClickListener {
            listener?.onModify(item.roomId, item.liveAccount)
        }

        // Only status 1 leaves the swipe unlocked here. Status 2 and every other code lock it, so
        // only status-1 rooms can reach the delete action.
        if (item.status == 1) {
            holder.getView<TextView>(R.id.tv_live_status).background = ContextCompat.getDrawable(context, R.drawable.bg_wait_start_live)
        } else if (item.status == 2) {
            holder.getView<TextView>(R.id.tv_live_status).background = ContextCompat.getDrawable(context, R.drawable.bg_live_playing)
            binderHelper.lockSwipe(item.roomId.toString())
        } else {
            holder.getView<TextView>(R.id.tv_live_status).background = ContextCompat.getDrawable(context, R.drawable.bg_live_over)
            binderHelper.lockSwipe(item.roomId.toString())
        }
        holder.setText(R.id.tv_live_status, item.statusStr)

        holder.getView<FrameLayout>(R.id.live_room_delete_view).setOnClickListener {
            // The position is looked up at click time, so it reflects any rows removed since this
            // row was bound.
            listener?.onDel(item.roomId, getItemPosition(item))
        }
    }

    /**
     * Puts the text on the system primary clip under the given label, or the default label, then
     * shows a toast.
     */
    private fun copyToClipboard(context: Context, text: String, label: String = "复制文本") {
        // 获取 ClipboardManager 实例
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
        // 创建 ClipData 实例，参数 label 可以是任何标识，text 是要复制到剪切板的文本
        val clip = ClipData.newPlainText(label, text);
        // 将 ClipData 设置到剪切板中
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToast("已复制");
    }

    /**
     * Writes every bound row's swipe state into the bundle; restoreStates reads it back from the
     * same bundle.
     */
    fun saveStates(outState: Bundle) {
        binderHelper.saveStates(outState)
    }

    fun restoreStates(inState: Bundle) {
        binderHelper.restoreStates(inState)
    }

    fun setOnLiveRoomListener(listener: OnLiveRoomListener?) {
        this.listener = listener
    }

    interface OnLiveRoomListener {
        fun onModify(roomId: Int, liveAccount: String)
        fun onDel(roomId: Int, position: Int)
    }
}
