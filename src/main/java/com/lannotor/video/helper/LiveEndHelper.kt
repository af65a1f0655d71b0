package com.lannotor.video.helper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lannotor.video.R
import com.lannotor.video.bean.LiveInfoBean
import com.lannotor.video.expand.getString
import com.lannotor.video.util.DateUtils
import com.lannotor.video.util.liveGlideImage2

/**
 * Fills the view shown over a room whose live has ended: the anchor and how long the live ran.
 */
object LiveEndHelper {

    fun setLiveEndView(view: View?, result: LiveInfoBean?) {
        val live = result?.liveBroadcast
        liveGlideImage2(live?.userHead, view?.findViewById<ImageView>(R.id.iv_live_end_head))
        view?.findViewById<TextView>(R.id.tv_live_end_name)?.text = live?.userName
        view?.findViewById<TextView>(R.id.tv_live_end_duration)?.text =
            getString(R.string.live_duration) + DateUtils.stringForTimeDd(live?.liveBroadcastLengthTime ?: 0L)
    }
}
