/*
 * Binds live broadcast list rows. The head and poster images load through liveGlideImage with the
 * adapter's activity, the name and title are set, the edit group is hidden, and setLiveStatus
 * styles the row by the item's status string. Statuses "2", "1" and "3" each pick their own badge
 * background, label and time text. Any other value keeps the un_know label and leaves the other
 * views as the holder had them. LoadMoreModule lets the list append pages.
 */
package com.lannotor.video.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannotor.video.R
import com.lannotor.video.bean.LiveListBean
import com.lannotor.video.expand.getString
import com.lannotor.video.util.DateUtils
import com.lannotor.video.util.liveGlideImage

class LiveListAdapter(var activity: Activity, var liveListType:String?) : BaseQuickAdapter<LiveListBean.LiveBroadcastPageInfoBean.ListBean, BaseViewHolder>(R.layout.item_live_list),
    LoadMoreModule {


     /**
      * Compared with item.status as strings by equality, so a status of "01" or 1 written
      * differently matches none of them.
      */
     val LIVE_STATUS_ING ="1"
     val LIVE_STATUS_NO_START = "2"
     val LIVE_STATUS_END = "3"

    override fun convert(helper: BaseViewHolder, item: LiveListBean.LiveBroadcastPageInfoBean.ListBean) {
        liveGlideImage(activity,item?.userHead,helper.getView<ImageView>(R.id.iv_head))
        helper.setText(R.id.tv_nick_name,item?.userName)
        setLiveListView(helper,item)
        setLiveStatus(helper,item)
        liveGlideImage(activity,item?.img,helper.getView<ImageView>(R.id.iv_poster))
        helper.setText(R.id.tv_title,item?.title)
    }

    /**
     * Hides cons_edit on every row, whatever the item holds.
     */
    private fun setLiveListView(helper: BaseViewHolder?, item: LiveListBean.LiveBroadcastPageInfoBean.ListBean?) {
            helper?.getView<ViewGroup>(R.id.cons_edit)?.visibility = View.GONE
    }

    private fun setLiveStatus(helper: BaseViewHolder?, item: LiveListBean.LiveBroadcastPageInfoBean.ListBean?) {
        // Default label for a status that matches none of the three constants; in that case only
        // this text is applied.
        var statusStr: String = getString(R.string.un_know)
        // Not started: shows the appointment start time and hides the viewer count, duration and
        // delete views.
        if (item?.status == LIVE_STATUS_NO_START) {//预告
            helper?.getView<View>(R.id.tv_live_status)?.setBackgroundResource(R.drawable.shape_bg_4cbf25_8)
            statusStr = getString(R.string.no_start)
            helper?.getView<View>(R.id.tv_live_count)?.visibility = View.GONE
            helper?.setText(R.id.tv_time,item?.liveBroadcastAppointmentStartTime)
            helper?.getView<View>(R.id.tv_live_duration)?.visibility = View.GONE
            helper?.getView<View>(R.id.cons_delete_live)?.visibility = View.GONE
        } else if (item?.status == LIVE_STATUS_ING) {
            helper?.getView<View>(R.id.tv_live_status)?.setBackgroundResource(R.drawable.shape_bg_fc264a_8)
            statusStr = getString(R.string.live_ing)
            // The count text is formatted even when watchNum is empty; the check below then makes
            // it INVISIBLE, so the view still keeps its space in the row.
            helper?.setText(R.id.tv_live_count, String.format(getString(R.string.module_live_on_line_watch_count), item?.watchNum))
            if (TextUtils.isEmpty(item?.watchNum)) {
                helper?.getView<View>(R.id.tv_live_count)?.visibility = View.INVISIBLE
            } else {
                helper?.getView<View>(R.id.tv_live_count)?.visibility = View.VISIBLE
            }
            helper?.setText(R.id.tv_time,item?.liveBroadcastStartTime)
            helper?.getView<View>(R.id.tv_live_duration)?.visibility = View.GONE
        } else if (item?.status == LIVE_STATUS_END) {
            helper?.getView<View>(R.id.tv_live_status)?.setBackgroundResource(R.drawable.shape_bg_fea01a_8)
            statusStr = getString(R.string.live_end)
            helper?.getView<View>(R.id.tv_live_count)?.visibility = View.GONE
            helper?.setText(R.id.tv_time, getString(R.string.live_start_time) + item?.liveBroadcastStartTime)
            helper?.getView<View>(R.id.tv_live_duration)?.visibility = View.VISIBLE
            // A null liveBroadcastLengthTime becomes "0" before toLong; for example "125" passes
            // 125L to DateUtils.stringForTimeDd. A non-numeric string makes toLong throw
            // NumberFormatException.
            helper?.setText(R.id.tv_live_duration, getString(R.string.live_duration) + DateUtils.stringForTimeDd((item?.liveBroadcastLengthTime?:"0").toLong()))
        }
        // Set after the branches so that every status, unknown ones included, gets a label.
        helper?.setText(R.id.tv_live_status, statusStr)
    }


}
