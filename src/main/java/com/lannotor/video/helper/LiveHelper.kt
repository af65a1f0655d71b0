package com.lannotor.video.helper

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.lannotor.video.activity.LivePullActivity1
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Sets up the live player and opens the live room.
 */
object LiveHelper {

    private var application: Application? = null

    /**
     * What a player tells the screen: the stream is loading, playing, failed, or ended by the
     * anchor.
     */
    interface IPlayListener {
        fun playEnd()
        fun playIng()
        fun playError()
        fun playLoading()
    }

    fun initLive(application: Application) {
        this.application = application
    }

    /**
     * Renders the player into view and hands its events to listener.
     */
    fun setLiveConfig(player: V2TXLivePlayer?, view: TXCloudVideoView, listener: IPlayListener) {
        player?.setRenderView(view)
        player?.setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(player: V2TXLivePlayer?, code: Int, msg: String?, extraInfo: Bundle?) {
                listener.playError()
            }

            override fun onVideoPlayStatusUpdate(
                player: V2TXLivePlayer?,
                status: V2TXLiveDef.V2TXLivePlayStatus?,
                reason: V2TXLiveDef.V2TXLiveStatusChangeReason?,
                extraInfo: Bundle?
            ) {
                when (status) {
                    V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusLoading -> listener.playLoading()
                    V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying -> listener.playIng()
                    V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusStopped -> {
                        // Only a stream stopped by the anchor counts as the end of the live.
                        if (reason == V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonRemoteStopped) {
                            listener.playEnd()
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    fun startPlay(player: V2TXLivePlayer?, url: String, view: TXCloudVideoView, listener: IPlayListener) {
        setLiveConfig(player, view, listener)
        player?.startPlay(url)
    }

    /**
     * Opens the live room at position of the list, for the broadcast id and its chat group.
     */
    fun startLiveActivity(activity: Activity, id: String?, groupId: String?, groupName: String?, position: Int) {
        val intent = Intent(activity, LivePullActivity1::class.java)
        intent.putExtra("id", id)
        intent.putExtra("group_id", groupId)
        intent.putExtra("group_name", groupName)
        intent.putExtra("position", position)
        activity.startActivity(intent)
    }
}
