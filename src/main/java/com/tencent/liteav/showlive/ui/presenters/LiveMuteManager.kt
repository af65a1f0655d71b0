/*
 * Holds mute state in one shared instance, as two separate views. One is a per-room flag for the
 * current viewer. The other is an anchor-side userId-to-status map for a single room. Only the
 * string "1" means muted. setAnchorMuteUserList, muteUser and removeMuteUser each push the whole
 * anchor map to every registered listener.
 */
package com.tencent.liteav.showlive.ui.presenters

import android.text.TextUtils
import com.lorrovia.data.live.LiveMuteUserBean
import com.peldetec.yuanzi.module.common.listener.ILiveMuteChangedListener

class LiveMuteManager {
    //禁言状态监听
    private var mAnchorMuteListeners: ArrayList<ILiveMuteChangedListener>? = null

    //个人的禁言状态map信息 key：直播间id   value：0 - 可以发言  1-禁言
    private var mCurrentUserMuteMap: HashMap<String, String>? = null

    //主播端 roomId
    private var mAnchorRoomId = ""

    //主播端 就禁言列表
    private val mAnchorMuteUserList: ArrayList<LiveMuteUserBean>
        get() = field

    //主播端 用户Id和禁言状态对应关系 key:userId value:0-未禁言 1-禁言
    private val mAnchorMuteMap: HashMap<String, String>
        get() = field

    //添加禁言状态的变化
    fun addMuteStatusChangedListener(listener: ILiveMuteChangedListener) {
        if (mAnchorMuteListeners == null) {
            mAnchorMuteListeners = ArrayList()
        }
        // Removing first keeps one entry per listener, so a listener added twice still gets one
        // callback per change.
        removeMuteStatusChangedListener(listener)
        mAnchorMuteListeners!!.add(listener)
    }

    //移除禁言状态的变化
    fun removeMuteStatusChangedListener(listener: ILiveMuteChangedListener) {
        if (mAnchorMuteListeners == null) {
            return
        }
        mAnchorMuteListeners!!.remove(listener)
    }

    //调用这个方法会导致界面禁言状态刷新
    fun notifyMuteStatusChanged() {
        if (mAnchorMuteListeners == null) {
            return
        }
        // Each listener receives the manager's own map object, so later mute changes show up in it
        // too.
        for (listener in mAnchorMuteListeners!!) {
            listener.onMuteUserMapChanged(mAnchorMuteMap)
        }
    }


    //保存当前用户的禁言状态
    fun setCurrentUserMuteStatus(roomId: String, muteStatus: String) {
        if (TextUtils.isEmpty(roomId)) {
            return
        }
        if (mCurrentUserMuteMap == null) {
            mCurrentUserMuteMap = HashMap()
        }
        mCurrentUserMuteMap!!.put(roomId, muteStatus)
    }
    //指定直播间内的用户是否是禁言
    fun isCurrentUserMute(roomId : String) : Boolean{
        if (TextUtils.isEmpty(roomId)) {
            return false
        }
        if (mCurrentUserMuteMap != null && mCurrentUserMuteMap!!.containsKey(roomId)) {
            val muteStatus = mCurrentUserMuteMap!![roomId]
            // Only the exact string "1" counts as muted; "0", any other value, or an unknown room
            // gives false.
            return "1" == muteStatus
        }
        return false
    }


    //保存主播端房间禁言信息列表
    fun setAnchorMuteUserList(roomId: String, muteList: List<LiveMuteUserBean>?) {
        // Resets all anchor state: the room id, list and map. A null list leaves both empty before
        // listeners are notified.
        mAnchorRoomId = roomId
        mAnchorMuteUserList.clear()
        mAnchorMuteMap.clear()
        if (muteList != null) {
            for (entity in muteList) {
                // If the list holds the same userId twice, the map keeps the later status while
                // the list keeps both entries.
                mAnchorMuteMap[entity.userId] = entity.muteStatus
                mAnchorMuteUserList.add(entity)
            }
        }
        notifyMuteStatusChanged()
    }

    //主播端禁言列表
    fun getAnchorMuteUserList(): List<LiveMuteUserBean> {
        return mAnchorMuteUserList
    }

    //主播端用户Id和禁言状态对应关系
    fun getAnchorMuteUserMap(): Map<String, String> {
        return mAnchorMuteMap
    }

    //获取用户是否禁言
    fun isMute(roomId: String, userId: String?): Boolean {
        // Answers only for the room last passed to setAnchorMuteUserList; any other room id gives
        // false, even if the user is in the map.
        if (roomId != mAnchorRoomId) {
            return false
        }
        if (TextUtils.isEmpty(roomId)) {
            return false
        }
        if (TextUtils.isEmpty(userId)) {
            return false
        }
        if (mAnchorMuteMap.containsKey(userId)) {
            val muteStatus = mAnchorMuteMap[userId]
            return "1" == muteStatus
        }
        return false
    }

    //禁言状态
    fun muteUser(roomId: String, userId: String) {
        if (TextUtils.isEmpty(roomId)) {
            return
        }
        if (TextUtils.isEmpty(userId)) {
            return
        }
        // Only the map changes here. The stored list stays as it was, and roomId is not compared
        // with the anchor room.
        mAnchorMuteMap[userId] = "1"
        notifyMuteStatusChanged()
    }

    //去禁言
    fun removeMuteUser(roomId: String, userId: String) {
        if (TextUtils.isEmpty(roomId)) {
            return
        }
        if (TextUtils.isEmpty(userId)) {
            return
        }
        // Unmuting writes "0" rather than removing the key, so the user stays in the map with a
        // not-muted status.
        mAnchorMuteMap[userId] = "0"
        notifyMuteStatusChanged()
    }

    private object LiveMuteHolder {
        val holder = LiveMuteManager()
    }

    /**
     * All callers share the single instance created in the holder object.
     */
    companion object {
        val instance = LiveMuteHolder.holder

    }

    init {
        mAnchorMuteUserList = ArrayList()
        mAnchorMuteMap = HashMap()
    }
}
