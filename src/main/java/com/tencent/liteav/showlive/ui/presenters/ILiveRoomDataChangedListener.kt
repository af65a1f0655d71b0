/*
 * Receives online and watch counts for a nullable group id, and answers whether the caller is the
 * anchor.
 */
package com.tencent.liteav.showlive.ui.presenters

interface ILiveRoomDataChangedListener {

    /**
     * 更新在线人数
     */
   fun onUpdateOnlineNum(groupId: String?, number: Int)

    /**
     * 粉丝人数
     */
    fun onUpdateRoomWatchNum(groupId: String?, number: Int)


    /**
     * 是否是主播
     */
    fun isLiveAnchor(): Boolean
}
