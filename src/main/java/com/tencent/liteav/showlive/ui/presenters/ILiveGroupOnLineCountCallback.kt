/*
 * Receives the online member count of a group as an Int.
 */
package com.tencent.liteav.showlive.ui.presenters

interface ILiveGroupOnLineCountCallback {
    /**
     * 群在线成员数回调
     */
    fun onLiveGroupCount(count: Int)
}
