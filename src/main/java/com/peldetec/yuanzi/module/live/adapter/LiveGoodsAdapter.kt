/*
 * Binds live-room cards whose layout depends on status: 1 shows a reservation badge, the start
 * time and a countdown; 2 shows the playing badge and a product grid; 3 also shows a viewer count
 * when it is non-zero. Countdowns are registered in the injected CountdownManager under the room
 * id. That id is also stored as the item view's tag, so onViewRecycled can unregister the
 * countdown when the row is recycled. The listener receives clicks by adapter position, and
 * receives the item when its countdown finishes.
 */
package com.peldetec.yuanzi.module.live.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.mall.LiveBean
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.utils.getString
import com.peldetec.yuanzi.module.common.utils.CountdownManager
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.formatDateTime

class LiveGoodsAdapter(private val countdownManager: CountdownManager): BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.item_live_goods),
    LoadMoreModule{

    var listener: OnItemCountDownFinishListener? = null

    override fun convert(holder: BaseViewHolder, item: LiveBean) {
        val rvList = holder.getView<RecyclerView>(R.id.rv_goods_list)
        rvList.isClickable = false
        // The three-column grid matches take(3), so at most one row of thumbnails appears. The
        // child adapter prints totalSize, which is roomProductNum or 0 when null, on its last
        // cell.
        rvList.layoutManager = GridLayoutManager(context,3)
        item.roomProducts?.run {
            val mDatas = take(3)
            val mAdapter = LiveGoodsListAdapter(mDatas.toMutableList(),item.roomProductNum?:0)
            rvList.adapter = mAdapter
            mAdapter.notifyDataSetChanged()
        }


        holder.getView<LinearLayout>(R.id.ll_live_item).setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so the reported
            // index follows later inserts or removals.
            listener?.onClickItem(holder.adapterPosition)
        }


        holder.setText(R.id.tv_live_room_name,item.title)

        Glide.with(context).load(item.liveImgUrl).into(holder.getView<ImageView>(R.id.iv_live_background))

        when(item.status){
            1->{
                holder.setText(R.id.tv_live_state,getString(R.string.reservation))
                holder.setGone(R.id.tv_number_persons,true)
                holder.setGone(R.id.rv_goods_list,true)
                holder.setGone(R.id.ll_live_infos,false)
                // A null startTime leaves only the "开播" suffix.
                holder.setText(R.id.tv_live_start_date, (item.startTime?.let { formatDateTime(it) } ?: "")+"开播")
                val remainingTime = calculateRemainingTime(item)
                // 立即显示初始倒计时
                val hours =  remainingTime / 3600
                val minutes =  (remainingTime % 3600) / 60
                val seconds =  remainingTime % 60
                val timeStr = String.format(getString(R.string.preview_live_count_down), hours.toString(), minutes.toString(), seconds.toString())
                holder.setText(R.id.tv_time_down, timeStr)

                // 注册到倒计时管理器
                holder.itemView.tag = item.roomId.toString()
                countdownManager.register(
                    item.roomId.toString(),
                    remainingTime,
                    object : CountdownManager.CountdownCallback {
                        override fun onTick(remainingMs: Long) {
                            // onTick receives milliseconds and divides by 1000 first, so 3725000
                            // gives 1 hour, 2 minutes and 5 seconds.
                            val hours =  (remainingMs / 1000 / 3600 )
                            val minutes =  ((remainingMs / 1000 % 3600) / 60)
                            val seconds =  (remainingMs / 1000 % 60)
                            val timeStr = String.format(getString(R.string.preview_live_count_down), hours.toString(), minutes.toString(), seconds.toString())
                            holder.setText(R.id.tv_time_down, timeStr)
                        }

                        // When the countdown ends, the text is set to zeros and the listener, if
                        // set, receives the item.
                        override fun onFinish() {
                            val timeStr =  String.format(getString(R.string.preview_live_count_down), "0", "0", "0")
                            holder.setText(R.id.tv_time_down, timeStr)
                            listener?.onCountDownFinish(item)
                        }
                    }
                )
                holder.setBackgroundResource(R.id.tv_live_state,R.drawable.bg_live_preview_text)
            }
            2->{
                holder.setText(R.id.tv_live_state,getString(R.string.playing))
                holder.setGone(R.id.tv_number_persons,true)
                holder.setGone(R.id.rv_goods_list,false)
                holder.setGone(R.id.ll_live_infos,true)
                holder.setBackgroundResource(R.id.tv_live_state,R.drawable.bg_live_playing)
            }
            3->{
                holder.setText(R.id.tv_live_state,getString(R.string.playback))
                // The viewer count is hidden when watchNum is null or 0.
                holder.setGone(
                    R.id.tv_number_persons,
                    item.watchNum == null || item.watchNum == 0
                )
                holder.setGone(R.id.rv_goods_list,false)
                holder.setGone(R.id.ll_live_infos,true)
                holder.setBackgroundResource(R.id.tv_live_state,R.drawable.bg_live_playback)
                holder.setText(R.id.tv_number_persons, String
                    .format(getString(R.string.live_playback_number_viewers), personsNumText(item.watchNum?:0)))
            }
        }

    }

    private fun calculateRemainingTime(item: LiveBean): Long {
        val startTime = DateUtils.stringToTimestamp(item.startTime)
        val diff = startTime - DateUtils.getTime()
        // Start times already in the past give a negative difference, which is clamped to 0.
        return if (diff > 0) diff else 0
    }

    private fun cancelCountdown(item: LiveBean) {
        countdownManager.unregister(item.roomId.toString())
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)

        (holder.itemView.tag as? String)?.let {
            countdownManager.unregister(it)
            holder.itemView.tag = null
        }
        val position = holder.adapterPosition
        // A detached holder reports -1. These bounds checks keep getItem within data before the
        // current item's room id is unregistered as well.
        if (position == -1 || position < 0 || position >= itemCount || position >= data.size) return
        getItem(position)?.let { cancelCountdown(it) }
    }

    private fun personsNumText(personsNum:Int):String{
        // Counts strictly above 10000 are shown in 万 with one decimal, so 12345 becomes "1.2万",
        // while exactly 10000 stays "10000".
        return if(personsNum > 10000){
            String.format("%.1f",personsNum / 10000.0) + "万"
        } else{
            personsNum.toString()
        }
    }

    /**
     * Both callbacks are skipped while listener is null.
     */
    interface OnItemCountDownFinishListener{
        fun onCountDownFinish(item:LiveBean)

        fun onClickItem(adapterPosition:Int)
    }

}
