/*
 * One callback, invoked when the room should close automatically.
 */
package com.tencent.liteav.showlive.ui.presenters

interface ILiveRoomCloseTimerListener {

    /**
     * 自动结束房间
     */
    fun onAutoCloseRoom()
}
